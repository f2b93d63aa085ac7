// Stand-in for ARouter's LogisticsCenter (com.alibaba:arouter-api). The real one reads route tables
// that arouter-compiler generates and finds them by scanning the APK's dex files; here the routes
// come from the @Route annotations themselves: the class-path directories and jars of the app's
// class loader are walked for .class files whose bytes name the annotation, and only those classes
// are loaded to read their path.
package com.alibaba.android.arouter.core;

import android.content.Context;

import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

public final class LogisticsCenter {
    private static final byte[] ROUTE_DESCRIPTOR =
            "Lcom/alibaba/android/arouter/facade/annotation/Route;".getBytes(StandardCharsets.UTF_8);

    private static final String[] PLATFORM_PACKAGES =
            {"android/", "com/android/", "dalvik/", "java/", "javax/", "libcore/"};

    private static Context context;
    private static Map<String, Class<?>> routes;
    private static final Map<Class<?>, IProvider> providers = new HashMap<>();

    private LogisticsCenter() {
    }

    /** Finds the routes once per class loader; services are created anew for each application. */
    public static synchronized void init(Context appContext) {
        context = appContext;
        providers.clear();
        if (routes == null) {
            routes = findRoutes(LogisticsCenter.class.getClassLoader());
        }
    }

    public static Context context() {
        return context;
    }

    /** Sets the card's destination class, and for a service its instance. */
    public static synchronized void completion(Postcard postcard) {
        // A null card fails with a NullPointerException here, whereas ARouter's completion throws
        // NoRouteFoundException for it.
        Class<?> destination = routes == null ? null : routes.get(postcard.getPath());
        if (destination == null) {
            throw new NoRouteFoundException("ARouter::There is no route match the path ["
                    + postcard.getPath() + "]");
        }
        // Only the path is used here. Query parameters of the card's URI are not copied into its
        // extras, and providers and fragments are not given the green channel; ARouter's
        // completion does both.
        postcard.setDestination(destination);
        if (IProvider.class.isAssignableFrom(destination)) {
            IProvider provider = providers.get(destination);
            if (provider == null) {
                try {
                    provider = (IProvider) destination.getConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Init provider failed! " + destination, e);
                }
                provider.init(context);
                providers.put(destination, provider);
            }
            postcard.setProvider(provider);
        }
    }

    private static Map<String, Class<?>> findRoutes(ClassLoader loader) {
        Map<String, Class<?>> found = new HashMap<>();
        for (String className : routeClassNames(classPath(loader))) {
            try {
                Class<?> type = Class.forName(className, false, loader);
                Route route = type.getAnnotation(Route.class);
                if (route != null) {
                    found.put(route.path(), type);
                }
            } catch (ClassNotFoundException | LinkageError ignored) {
                // A class that cannot be loaded here cannot be navigated to either.
            }
        }
        return found;
    }

    private static Set<File> classPath(ClassLoader loader) {
        Set<File> entries = new LinkedHashSet<>();
        for (ClassLoader l = loader; l != null; l = l.getParent()) {
            if (l instanceof URLClassLoader) {
                for (URL url : ((URLClassLoader) l).getURLs()) {
                    if ("file".equals(url.getProtocol())) {
                        try {
                            entries.add(new File(url.toURI()));
                        } catch (URISyntaxException ignored) {
                        }
                    }
                }
            }
        }
        for (String entry : System.getProperty("java.class.path", "").split(File.pathSeparator)) {
            if (!entry.isEmpty()) {
                entries.add(new File(entry));
            }
        }
        return entries;
    }

    private static List<String> routeClassNames(Set<File> classPath) {
        List<String> names = new ArrayList<>();
        for (File entry : classPath) {
            try {
                if (entry.isDirectory()) {
                    Path root = entry.toPath();
                    try (Stream<Path> files = Files.walk(root)) {
                        for (Path file : (Iterable<Path>) files::iterator) {
                            if (file.toString().endsWith(".class")
                                    && contains(Files.readAllBytes(file), ROUTE_DESCRIPTOR)) {
                                names.add(className(root.relativize(file).toString()));
                            }
                        }
                    }
                } else if (entry.isFile() && entry.getName().endsWith(".jar")) {
                    try (JarFile jar = new JarFile(entry)) {
                        Enumeration<JarEntry> jarEntries = jar.entries();
                        while (jarEntries.hasMoreElements()) {
                            JarEntry jarEntry = jarEntries.nextElement();
                            if (jarEntry.getName().endsWith(".class") && !isPlatformClass(jarEntry.getName())) {
                                try (InputStream in = jar.getInputStream(jarEntry)) {
                                    if (contains(in.readAllBytes(), ROUTE_DESCRIPTOR)) {
                                        names.add(className(jarEntry.getName()));
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (IOException ignored) {
                // An unreadable class-path entry holds no routes we could use.
            }
        }
        return names;
    }

    /** Classes of the platform's own packages (the android-all jar under Robolectric) hold no routes. */
    private static boolean isPlatformClass(String classFile) {
        for (String prefix : PLATFORM_PACKAGES) {
            if (classFile.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    private static String className(String classFile) {
        return classFile.substring(0, classFile.length() - ".class".length())
                .replace(File.separatorChar, '.').replace('/', '.');
    }

    private static boolean contains(byte[] bytes, byte[] pattern) {
        outer:
        for (int i = 0; i <= bytes.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (bytes[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return true;
        }
        return false;
    }
}
