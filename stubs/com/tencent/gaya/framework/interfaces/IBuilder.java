/*
 * Stand-in for the Tencent map framework's IBuilder: something that builds a T.
 */
package com.tencent.gaya.framework.interfaces;

public interface IBuilder<T> {
    T build();
}
