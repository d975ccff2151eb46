/*
 * Stand-in for the Tencent search SDK's Geo2AddressResultObject: the address of a point and the
 * city it lies in.
 */
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;

public class Geo2AddressResultObject extends BaseObject {
    public ReverseAddressResult result;

    public static class ReverseAddressResult {
        public String address;
        public String city;
        public String district;
    }
}
