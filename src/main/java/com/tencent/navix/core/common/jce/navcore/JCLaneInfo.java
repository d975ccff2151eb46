/*
 * Holds one optional list of lane items and converts it to and from the JCE binary format under
 * tag 0. writeTo leaves the tag out when the list is null. readFrom decodes the tag using the
 * one-element template list built in the static block, so both directions must keep using tag 0.
 * Equality compares only the list through JceUtil, and the display methods render it for
 * debugging.
 */
package com.tencent.navix.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class JCLaneInfo extends JceStruct implements Cloneable {
    /**
     * Template list handed to the stream by readFrom. The element type of the decoded entries is
     * taken from its single default JCLaneItem, so it must keep that entry and should not be
     * changed by callers.
     */
    public static ArrayList<JCLaneItem> cache_items_;
    public ArrayList<JCLaneItem> items_;

    static {
        JCLaneItem laneItem = new JCLaneItem();
        ArrayList<JCLaneItem> cacheItems = new ArrayList<>();
        cache_items_ = cacheItems;
        cacheItems.add(laneItem);
    }

    public JCLaneInfo() {
        this.items_ = null;
    }

    public JCLaneInfo(ArrayList<JCLaneItem> items) {
        this.items_ = null;
        this.items_ = items;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Tag 0 is read as optional to match writeTo, which omits it when items_ is null. The
        // unchecked cast relies on the template's element type.
        this.items_ = (ArrayList) jceInputStream.read(cache_items_, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<JCLaneItem> items = this.items_;
        if (items != null) {
            jceOutputStream.write(items, 0);
        }
    }

    public void display(StringBuilder sb, int level) {
        new JceDisplayer(sb, level).display(this.items_, "items_");
    }

    public void displaySimple(StringBuilder sb, int level) {
        new JceDisplayer(sb, level).displaySimple(this.items_, false);
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        return JceUtil.equals(this.items_, ((JCLaneInfo) obj).items_);
    }

    public String fullClassName() {
        return "com.tencent.navix.core.common.jce.navcore.JCLaneInfo";
    }

    public ArrayList<JCLaneItem> getItems_() {
        return this.items_;
    }

    /**
     * Every call prints a stack trace and returns 0, so all instances share one hash value even
     * when equals tells them apart.
     */
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public void setItems_(ArrayList<JCLaneItem> items) {
        this.items_ = items;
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
        return "navcore.JCLaneInfo";
    }
}
