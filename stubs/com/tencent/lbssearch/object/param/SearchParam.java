/*
 * Stand-in for the Tencent search SDK's SearchParam: a keyword search for places, within a city.
 */
package com.tencent.lbssearch.object.param;

public class SearchParam {
    public final String keyword;
    public final Region boundary;
    private int pageSize = 10;

    public SearchParam(String keyword, Region boundary) {
        this.keyword = keyword;
        this.boundary = boundary;
    }

    public SearchParam pageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public int getPageSize() {
        return pageSize;
    }

    /** A city to search in; with autoExtend, the search goes on in other cities when it finds none there. */
    public static class Region {
        public final String city;
        private boolean autoExtend = true;

        public Region(String city) {
            this.city = city;
        }

        public Region autoExtend(boolean autoExtend) {
            this.autoExtend = autoExtend;
            return this;
        }

        public boolean isAutoExtend() {
            return autoExtend;
        }
    }
}
