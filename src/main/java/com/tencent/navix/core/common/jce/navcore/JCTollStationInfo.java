/*
 * Carries one optional list of toll station items and moves it through the JCE binary format at
 * tag 0. The static block prepares a one-element template list, which readFrom hands to the input
 * stream so entries are decoded as the right type. writeTo writes the list only when it is not
 * null. The getter and setter pass the same list reference in and out. Equality compares the lists
 * via JceUtil, and the display methods format the field for debug output.
 */
package com.tencent.navix.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class JCTollStationInfo extends JceStruct implements Cloneable {
    /**
     * Shared decode template for every readFrom call. The element type is taken from its single
     * default JCTollStationItem, so the list must not be emptied.
     */
    public static ArrayList<JCTollStationItem> cache_toll_station_items_;
    public ArrayList<JCTollStationItem> toll_station_items_;

    static {
        JCTollStationItem tollStationItem = new JCTollStationItem();
        ArrayList<JCTollStationItem> cacheItems = new ArrayList<>();
        cache_toll_station_items_ = cacheItems;
        cacheItems.add(tollStationItem);
    }

    public JCTollStationInfo() {
        this.toll_station_items_ = null;
    }

    public JCTollStationInfo(ArrayList<JCTollStationItem> tollStationItems) {
        this.toll_station_items_ = null;
        this.toll_station_items_ = tollStationItems;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Optional read: when tag 0 is absent, as after a writeTo with a null list, no exception
        // is raised for the missing field.
        this.toll_station_items_ = (ArrayList) jceInputStream.read(cache_toll_station_items_, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<JCTollStationItem> tollStationItems = this.toll_station_items_;
        if (tollStationItems != null) {
            jceOutputStream.write(tollStationItems, 0);
        }
    }

    public void display(StringBuilder sb, int level) {
        new JceDisplayer(sb, level).display(this.toll_station_items_, "toll_station_items_");
    }

    public void displaySimple(StringBuilder sb, int level) {
        new JceDisplayer(sb, level).displaySimple(this.toll_station_items_, false);
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        return JceUtil.equals(this.toll_station_items_, ((JCTollStationInfo) obj).toll_station_items_);
    }

    public String fullClassName() {
        return "com.tencent.navix.core.common.jce.navcore.JCTollStationInfo";
    }

    public ArrayList<JCTollStationItem> getToll_station_items_() {
        return this.toll_station_items_;
    }

    /**
     * The hash ignores toll_station_items_ and is always 0, and a stack trace is printed on each
     * call.
     */
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public void setToll_station_items_(ArrayList<JCTollStationItem> tollStationItems) {
        this.toll_station_items_ = tollStationItems;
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
        return "navcore.JCTollStationInfo";
    }
}
