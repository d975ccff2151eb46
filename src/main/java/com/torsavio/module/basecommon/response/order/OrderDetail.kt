package com.torsavio.module.basecommon.response.order

/**
 * Callable on a null receiver; returns false for null or when order number, status, or either
 * endpoint coordinate is missing.
 */
fun OrderDetail?.isValid(): Boolean {
  return this?.orderNo != null
      && orderStatus != null
      && startLat != null
      && startLon != null
      && endLat != null
      && endLon != null
}
