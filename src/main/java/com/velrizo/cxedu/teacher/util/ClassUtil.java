/*
 * Two reflective helpers: one reads the current thread's stack to name a calling method, and the
 * other deep-copies an object through an in-memory Java serialization round trip.
 */
package com.velrizo.cxedu.teacher.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class ClassUtil {

    /**
     * Get method name of invoke
     *
     * @param index index of caller
     * @return method name
     */
    public static String getCallMethodName(int index) {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        int self = 0;
        while (!stackTrace[self].getMethodName().equals("getCallMethodName")) self++;
        // The offset counts from two frames before this method's own frame. Index 2 returns
        // getCallMethodName itself, 3 its direct caller and 4 the caller's caller. An index past
        // the end of the stack throws ArrayIndexOutOfBoundsException.
        return stackTrace[self + index - 2].getMethodName();
    }

    /**
     * 深度copy对象
     *
     * @param src 被copy对象
     * @param <T> 泛型
     * @return copy后的对象
     */
    public static <T> T getDeepCloneObject(T src) {
        if (src == null) {
            return null;
        }
        // Every object reachable from src must be Serializable; otherwise the resulting
        // IOException is rethrown as IllegalStateException.
        try {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            out.writeObject(src);
            ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut
                    .toByteArray());
            ObjectInputStream in = new ObjectInputStream(byteIn);
            return (T) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("Deep copy failed", e);
        }
    }
}
