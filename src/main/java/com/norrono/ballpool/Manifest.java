package com.norrono.ballpool;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
public static final class permission {
public static final String C2D_MESSAGE="com.norrono.ballpool.permission.C2D_MESSAGE";
}
}
