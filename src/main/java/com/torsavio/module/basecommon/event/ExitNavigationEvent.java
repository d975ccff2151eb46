package com.torsavio.module.basecommon.event;

import java.io.Serializable;

/**
     * 退出导航事件
     */
    public class ExitNavigationEvent implements Serializable {}
