/*
 * Builds a small bean container once, when the class loads, in a static block. The block scans
 * only MyIOC's own package, without subpackages, in every classpath root, whether directory or
 * jar. It creates one instance of each @MyComponent class through its no-argument constructor,
 * then fills @MyAutowired fields. Any failure becomes ExceptionInInitializerError, which makes the
 * class unusable. Beans live in a static HashMap keyed by fully qualified class name; it is
 * written only during that block, and getBeanFactory returns the map itself.
 */
package com.dorritor.base.ioc;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * 简单IOC容器：首次使用时扫描本包(com.dorritor.base.ioc)下标注@MyComponent的类，各创建一个实例，
 * 再为其@MyAutowired字段注入字段类型对应的bean；bean以类的全限定名为键
 */
public class MyIOC {

    private static final HashMap<String, Object> beanFactory = new HashMap<>();

    static {
        try {
            List<Class<?>> components = new ArrayList<>();
            for (String className : scan(MyIOC.class.getPackage().getName())) {
                // initialize=false loads the class without running its static initializer, so
                // scanning alone triggers no side effects.
                Class<?> c = Class.forName(className, false, MyIOC.class.getClassLoader());
                if (c.isAnnotationPresent(MyComponent.class)) {
                    components.add(c);
                }
            }
            // Every instance exists before any injection runs, so fields can refer to any
            // component whatever the scan order, even in cycles.
            for (Class<?> c : components) {
                // A component without a usable no-argument constructor fails the whole container.
                beanFactory.put(c.getName(), c.getDeclaredConstructor().newInstance());
            }
            for (Object bean : beanFactory.values()) {
                // Only fields declared on the bean's own class are injected, not fields inherited
                // from superclasses.
                for (Field field : bean.getClass().getDeclaredFields()) {
                    if (field.isAnnotationPresent(MyAutowired.class)) {
                        field.setAccessible(true);
                        // The field gets the first bean assignable to its type. With several
                        // matches, HashMap iteration order decides which; with none, findBean
                        // throws and initialization fails.
                        field.set(bean, findBean(field.getType()));
                    }
                }
            }
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * 按类的全限定名取bean，没有时返回null
     */
    public static Object getBean(String className) {
        return beanFactory.get(className);
    }

    /**
     * 全部bean(全限定名 -> 实例)
     */
    public static HashMap<String, Object> getBeanFactory() {
        return beanFactory;
    }

    private static Object findBean(Class<?> type) {
        for (Object bean : beanFactory.values()) {
            if (type.isInstance(bean)) {
                return bean;
            }
        }
        throw new IllegalStateException("没有可注入的bean:" + type.getName());
    }

    /**
     * 列出包下(不含子包)的类名，支持目录和jar
     */
    private static List<String> scan(String packageName) throws IOException {
        List<String> names = new ArrayList<>();
        String path = packageName.replace('.', '/');
        Enumeration<URL> urls = MyIOC.class.getClassLoader().getResources(path);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("jar".equals(url.getProtocol())) {
                try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
                    Enumeration<JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) {
                        String name = entries.nextElement().getName();
                        // With path com/dorritor/base/ioc, the entry
                        // com/dorritor/base/ioc/MyModeIOC.class is taken, and
                        // com/dorritor/base/ioc/sub/X.class is skipped because another '/' follows
                        // the prefix.
                        if (name.startsWith(path + "/") && name.endsWith(".class")
                                && name.indexOf('/', path.length() + 1) < 0) {
                            // The last 6 characters, ".class", are removed and the slashes become
                            // dots.
                            names.add(name.substring(0, name.length() - 6).replace('/', '.'));
                        }
                    }
                }
            } else {
                // Directory URLs are percent-encoded, so decoding turns, for example, %20 back
                // into a space before the directory is listed. A null listing means the directory
                // could not be read, and it is skipped.
                File[] files = new File(URLDecoder.decode(url.getFile(), "UTF-8")).listFiles();
                if (null != files) {
                    for (File f : files) {
                        if (f.isFile() && f.getName().endsWith(".class")) {
                            names.add(packageName + "." + f.getName().substring(0, f.getName().length() - 6));
                        }
                    }
                }
            }
        }
        return names;
    }
}
