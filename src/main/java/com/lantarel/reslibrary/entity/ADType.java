/*
 * Ad kinds that ADInfo can carry; BANNER is the only one.
 */
package com.lantarel.reslibrary.entity;

public enum ADType {
    BANNER
}
