/*
 * Wraps one optional route request parameter and serializes it as a nested JCE struct under tag 0.
 * writeTo leaves the tag out when req_param_ is null. readFrom decodes the tag using the static
 * cache_req_param_ instance as its type template. Equality delegates to JceUtil on that one field,
 * and the display methods print it for debug output.
 */
package com.tencent.navix.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCNavDataInfo extends JceStruct implements Cloneable {
    /**
     * Prototype created once in the static block. readFrom passes it to the stream so the decoder
     * knows which struct type to build for tag 0.
     */
    public static JCRouteReqParam cache_req_param_;
    public JCRouteReqParam req_param_;

    public JCNavDataInfo() {
        this.req_param_ = null;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The read is optional because writeTo skips tag 0 for a null req_param_, so a missing
        // field raises no error.
        this.req_param_ = (JCRouteReqParam) jceInputStream.read((JceStruct) cache_req_param_, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        JCRouteReqParam reqParam = this.req_param_;
        if (reqParam != null) {
            jceOutputStream.write((JceStruct) reqParam, 0);
        }
    }

    public JCNavDataInfo(JCRouteReqParam reqParam) {
        this.req_param_ = null;
        this.req_param_ = reqParam;
    }

    public void display(StringBuilder sb, int level) {
        new JceDisplayer(sb, level).display((JceStruct) this.req_param_, "req_param_");
    }

    public void displaySimple(StringBuilder sb, int level) {
        new JceDisplayer(sb, level).displaySimple((JceStruct) this.req_param_, false);
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        return JceUtil.equals(this.req_param_, ((JCNavDataInfo) obj).req_param_);
    }

    public String fullClassName() {
        return "com.tencent.navix.core.common.jce.navcore.JCNavDataInfo";
    }

    public JCRouteReqParam getReq_param_() {
        return this.req_param_;
    }

    /**
     * Always returns 0 after printing a stack trace. The exception is caught immediately and
     * serves only to produce that trace.
     */
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public void setReq_param_(JCRouteReqParam reqParam) {
        this.req_param_ = reqParam;
    }

    static {
        // Built at class load, so the template is ready before the first readFrom call.
        cache_req_param_ = new JCRouteReqParam();
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public String className() {
        return "navcore.JCNavDataInfo";
    }
}
