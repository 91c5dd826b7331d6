package com.umeng.socialize.shareboard;

/** Stand-in for the Umeng share SDK's board entry. */
public class SnsPlatform {
}
