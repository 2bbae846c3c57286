package com.prisazo.healtyweightchecker.fingerweightscanner.weightmonitor;

/** detector only declares a field of this module. */
public class rate {
}
