package com.dmap.api;

/**
 * New messages: pushed ones not yet seen, and whether a new one came in.
 */
public class MessageState {
    private boolean newMessageType;
    private int pushMessageCount;

    public boolean getNewMessageType() {
        return newMessageType;
    }

    public void setNewMessageType(boolean newMessageType) {
        this.newMessageType = newMessageType;
    }

    public void setPushMessageCount(int pushMessageCount) {
        this.pushMessageCount = pushMessageCount;
    }

    public boolean hasNew() {
        return newMessageType || pushMessageCount > 0;
    }
}
