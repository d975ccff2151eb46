/*
 * Registers LoginInterceptor under priority 1 in ARouter's interceptor map. A lower number runs
 * earlier, and two interceptors that share one priority are rejected.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.bralevex.library.login.router.LoginInterceptor;

import java.util.Map;

public class ARouter$$Interceptors$$login implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    interceptors.put(1, LoginInterceptor.class);
  }
}
