/*
 * Stand-in for the Tencent COS SDK (not served by any registry): where the storage service is.
 * The stand-in service is the backend stand-in, at host:port.
 */
package com.tencent.cos.xml;

public class CosXmlServiceConfig {

    final String region;
    final String host;
    final int port;
    final boolean https;

    private CosXmlServiceConfig(Builder b) {
        region = b.region;
        host = b.host;
        port = b.port;
        https = b.https;
    }

    public String getRegion() {
        return region;
    }

    public static class Builder {
        private String region;
        private String host;
        private int port = -1;
        private boolean https = true;

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder isHttps(boolean https) {
            this.https = https;
            return this;
        }

        public Builder setHost(String host) {
            this.host = host;
            return this;
        }

        public Builder setPort(int port) {
            this.port = port;
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(this);
        }
    }
}
