package com.syvevel.util.jpush;

/**
 * Holds the sequence number passed with each push alias call.
 */
public class TagAliasOperatorHelper {
    public static int sequence = 1;
}
