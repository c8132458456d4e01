/*
 * Passes the message to util.Logger.log, which writes it under its default tag.
 */
package com.galvetor.lib.log;

/**
 * 同 com.galvetor.lib.util.Logger
 */
public class Logger {

    public static void log(String msg) {
        com.galvetor.lib.util.Logger.log(msg);
    }
}
