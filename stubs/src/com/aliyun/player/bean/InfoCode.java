/* Stand-in for the Aliyun player SDK (vendor repository only): the members the app calls. */
package com.aliyun.player.bean;

public enum InfoCode {
    CurrentPosition,
    SwitchToSoftwareVideoDecoder
}
