package com.cylavik.im.paysdk.paybase.baseui.systembar;

import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Null-tolerant reflection helpers. Every method pairs AppMethodBeat.i with AppMethodBeat.o using
 * the same id on each return and throw path, so any new exit needs its own o call.
 */
public class ReflectionUtils {

    /**
     * get Interfaces for clz all
     */
    public static Class<?>[] collectInterfaces(Class<?> clzz) {
        AppMethodBeat.i(111815);
        // Walks from clzz up to Object and adds only the interfaces each class declares directly;
        // interfaces extended by those interfaces are not added. The LinkedHashSet drops repeats
        // and keeps subclass-first order. A null clzz yields an empty array.
        Set<Class<?>> interfaces = new LinkedHashSet<Class<?>>();
        while (clzz != null) {
            Class<?>[] ciz = clzz.getInterfaces();
            if (ciz != null && ciz.length > 0) {
                for (int i = 0;  i < ciz.length; i++) {
                    interfaces.add(ciz[i]);
                }
            }

            clzz = clzz.getSuperclass();
        }

        Class<?>[] results = new Class<?>[interfaces.size()];
        results = interfaces.toArray(results);
        AppMethodBeat.o(111815);
        return results;
    }

    /**
     * Simplify reflection.
     * @param clazz the class contains the constructor to instantiate
     * @param parameterTypes parameter types of the constructor
     * @return a constructor of input clazz, whose parameter types are parameterTypes
     */
    public static Constructor<?> findConstructorNoThrow(Class<?> clazz, Class<?>... parameterTypes) {
        AppMethodBeat.i(111822);
        if (clazz == null) {
            AppMethodBeat.o(111822);
            return null;
        }

        // Public constructors are tried first. A miss prints its stack trace and falls back to a
        // declared constructor of this class, made accessible. Constructors are not inherited, so
        // there is no superclass walk.
        try {
            Constructor constructor = clazz.getConstructor(parameterTypes);
            AppMethodBeat.o(111822);
            return constructor;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        Constructor declaredConstructor;
        try {
            declaredConstructor = clazz.getDeclaredConstructor(parameterTypes);
            declaredConstructor.setAccessible(true);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            AppMethodBeat.o(111822);
            return null;
        }
        AppMethodBeat.o(111822);
        return declaredConstructor;
    }

    /**
     * Find input field of input class recursively. Including the field in superclasses.
     * @param clazz the class which contains input fieldName
     * @param fieldName field name
     * @return field, or null if clazz is null or fieldName is empty
     * @throws NoSuchFieldException if the field is not found in the class hierarchy
     */
    private static Field findField(Class<?> clazz, String fieldName) throws NoSuchFieldException {
        AppMethodBeat.i(111768);
        if (clazz == null || TextUtils.isEmpty(fieldName)) {
            AppMethodBeat.o(111768);
            return null;
        }

        // use reflection
        try {
            Field f = clazz.getField(fieldName);
            if (f != null) {
                AppMethodBeat.o(111768);
                return f;
            }
        } catch (Exception e) {
            // do nothing here, fall back to declared fields below
        }

        Field f;
        // Checks non-public fields one level at a time up to Object. The first match, nearest the
        // subclass, wins and is made accessible.
        while (clazz != null) {
            try {
                f = clazz.getDeclaredField(fieldName);
                f.setAccessible(true);
                AppMethodBeat.o(111768);
                return f;
            } catch (NoSuchFieldException e) {
                // do nothing here, keep finding in super class
            }

            clazz = clazz.getSuperclass();
        }

        // Reached only when no class in the chain declares the name. The exception carries no
        // message.
        NoSuchFieldException throwable = new NoSuchFieldException();
        AppMethodBeat.o(111768);
        throw throwable;
    }

    /**
     * Simplify reflection.
     * @see #findField(Class, String)
     * @param clazz the class which contains input fieldName
     * @param fieldName field name
     * @return field, or null if not found or some throwable occurs
     */
    public static Field findFieldNoThrow(Class<?> clazz, String fieldName) {
        AppMethodBeat.i(111773);
        Field result = null;
        // A null result covers a null clazz, an empty name and a name that is not found.
        try {
            result = findField(clazz, fieldName);
        } catch (NoSuchFieldException e) {
            // do nothing
        }
        AppMethodBeat.o(111773);
        return result;
    }

    /**
     * Find method in the implements chain recursively.
     * @param clazz find in this class and its super classes
     * @param methodName the method name
     * @param parameterTypes the parameter type
     * @return the method. Null if input clazz does not contains a method called methodName, and whose
     *         parameter types is parameterTypes. Or any throwable occurred
     */
    public static Method findMethodNoThrow(Class<?> clazz, String methodName, Class<?>... parameterTypes) {
        AppMethodBeat.i(111796);
        if (clazz == null || TextUtils.isEmpty(methodName)) {
            AppMethodBeat.o(111796);
            return null;
        }

        // use reflection
        try {
            Method m = clazz.getMethod(methodName, parameterTypes);
            if (m != null) {
                AppMethodBeat.o(111796);
                return m;
            }
        } catch (NoSuchMethodException e) {
            // do nothing here, finally solution: look from super classes
        }

        Method m;
        for (; clazz != null; clazz = clazz.getSuperclass()) {
            try {
                m = clazz.getDeclaredMethod(methodName, parameterTypes);
                if (m == null) {
                    continue;
                }
                m.setAccessible(true);
                AppMethodBeat.o(111796);
                return m;
            } catch (NoSuchMethodException e) {
                // do nothing here, just look the class from super class
            }
        }

        AppMethodBeat.o(111796);
        return null;
    }

    /**
     * Simplify reflection.
     * @param field get value from this field
     * @param object get the value in this object
     * @return return the value or null if there is some throwable
     */
    public static Object getValueNoThrow(Field field, Object object) {
        AppMethodBeat.i(111780);
        Object value = null;
        if (field == null) {
            AppMethodBeat.o(111780);
            return null;
        }

        // For a static field, object is ignored. A null result can mean a null field value or any
        // failure, and callers cannot tell them apart.
        try {
            value = field.get(object);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        AppMethodBeat.o(111780);
        return value;
    }

    public static Object invokeMethod(Method method, Object receiver, Object... args) throws Throwable {
        AppMethodBeat.i(111808);
        if (method == null) {
            AppMethodBeat.o(111808);
            return null;
        }
        Object result = null;
        // The invoked method's own exception is rethrown unwrapped. Access and argument errors are
        // only printed and give null, as does a void method.
        try {
            result = method.invoke(receiver, args);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            if (e.getTargetException() != null) {
                Throwable targetException = e.getTargetException();
                AppMethodBeat.o(111808);
                throw targetException;
            }
            e.printStackTrace();
        }
        AppMethodBeat.o(111808);
        return result;
    }

    public static Object invokeMethodNoThrow(Method method, Object receiver, Object... args) {
        AppMethodBeat.i(111803);
        if (method == null) {
            AppMethodBeat.o(111803);
            return null;
        }
        Object result = null;
        // Every failure, including an exception from the method itself, is printed and gives null.
        try {
            result = method.invoke(receiver, args);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(111803);
        return result;
    }

    public static Class<?> loadClassNoThrow(String clzzName) {
        AppMethodBeat.i(111789);
        if(TextUtils.isEmpty(clzzName)) {
            AppMethodBeat.o(111789);
            return null;
        }

        // Class.forName also runs the class's static initializer. Initializer and linkage errors
        // land in the Throwable branch and give null.
        try {
            Class<?> clazz = Class.forName(clzzName);
            AppMethodBeat.o(111789);
            return clazz;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(111789);
        return null;
    }

    public static Object newInstance(Constructor<?> constructor, Object... initArgs) {
        AppMethodBeat.i(111829);
        if (constructor == null) {
            AppMethodBeat.o(111829);
            return null;
        }

        // An exception thrown by the constructor arrives wrapped as InvocationTargetException and
        // gives null like the other failures.
        try {
            Object obj = constructor.newInstance(initArgs);
            AppMethodBeat.o(111829);
            return obj;
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(111829);
        return null;
    }

    public static boolean setValueNoThrow(Field field, Object object, Object value) {
        AppMethodBeat.i(111785);
        if (field == null) {
            AppMethodBeat.o(111785);
            return false;
        }

        // Returns true only when set completes normally.
        try {
            field.set(object, value);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            AppMethodBeat.o(111785);
            return false;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            AppMethodBeat.o(111785);
            return false;
        } catch (Throwable e) {
            e.printStackTrace();
            AppMethodBeat.o(111785);
            return false;
        }

        AppMethodBeat.o(111785);
        return true;
    }

    public static String toString(Object obj) {
        AppMethodBeat.i(111843);
        StringBuilder builder = new StringBuilder();
        if(obj == null) {
            AppMethodBeat.o(111843);
            return "object is null";
        }

        // Only fields declared by the runtime class itself are printed, not inherited ones, though
        // the names of the whole class chain are listed. With no declared fields, obj.toString()
        // is returned instead.
        Field[] fields = obj.getClass().getDeclaredFields();
        if(fields == null || fields.length == 0) {
            String ret = obj.toString();
            AppMethodBeat.o(111843);
            return ret;
        }

        Class<?> superClass = obj.getClass();
        builder.append("Hierachy classes\n");
        while(superClass != null) {
            // getCanonicalName is null for anonymous and local classes, so such entries print as
            // "null".
            builder.append(superClass.getCanonicalName()).append("\n");
            superClass = superClass.getSuperclass();
        }
        for (Field field : fields) {
            // Made accessible so that private fields print their values instead of null from a
            // failed read.
            field.setAccessible(true);
            Object value = ReflectionUtils.getValueNoThrow(field, obj);

            builder.append(field.getName()).append("=").append(value).append("\n");
        }
        builder.append("\n");
        AppMethodBeat.o(111843);
        return builder.toString();
    }

    public static String toString(Class<?>... classes) {
        AppMethodBeat.i(111853);
        if(classes == null || classes.length == 0) {
            AppMethodBeat.o(111853);
            return "there is no class";
        }

        StringBuilder builder = new StringBuilder();
        builder.append("\n");
        for (Class<?> clazz : classes) {
            builder.append(clazz.getCanonicalName()).append("\n");
        }
        builder.append("\n");
        AppMethodBeat.o(111853);
        return builder.toString();
    }
}
