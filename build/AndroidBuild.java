/*
 * Builds the app's resource package and R sources from the AARs and src/main/res in one pass of
 * main, in a fixed order. unpack extracts each AAR and fills resDirs and the R package set as it
 * goes. Packages that already have a committed R.java are then dropped, and writePins reads those
 * committed files against the names that collectDefined finds in every resource directory. aapt
 * runs once, after the pins exist, and its output is patched in two places: swapApk rewrites ids
 * inside the binary package, and a regex rewrites them in the generated Java. Both patches rely on
 * swap undoing itself, so each must run exactly once per aapt run.
 */
import java.io.*;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android part of the Maven build: what the Android Gradle plugin would do, done with the JDK and Debian's aapt.
 * Usage (run by maven-antrun from the project root): java build/AndroidBuild.java TARGET_DIR FRAMEWORK_RES_APK
 *
 * 1. Unpacks each AAR copied by maven-dependency-plugin: its classes into target/classes (test AARs into
 *    target/test-classes), its res/ rewritten for aapt 1 into target/aar-res/NAME.
 * 2. Pins the ids of the committed R.java files (public.xml made from them, for the names that are defined).
 * 3. Runs aapt: target/aapt/resources.ap_ (read by Robolectric) and the R classes of the app and the AARs.
 * aapt 1 wants the attr type first (0x7f01), while the committed ids have anim at 0x7f01 and attr at 0x7f04, so
 * aapt is given both types swapped and the outputs get them swapped back.
 */
public class AndroidBuild {
    /**
     * Scanned twice: once for the packages that own a committed R.java, and again in writePins for
     * the ids to pin.
     */
    static final Path SRC = Paths.get("src/main/java");
    static final Path RES = Paths.get("src/main/res");
    /** R packages whose R.java the aapt output must provide (the app's own, not committed). */
    static final List<String> APP_R = List.of("com.evravia.ai", "com.evravia.language", "com.evravia.activities");
    /**
     * These are type bytes of the app package, the third byte from the top of a 0x7fTTEEEE id.
     * swap exchanges them, and swapPackage also uses them to index the type name pool, where type
     * n is string n - 1.
     */
    static final int TYPE_A = 1, TYPE_B = 4;

    public static void main(String[] args) throws Exception {
        Path target = Paths.get(args[0]);
        // Used only as a path for aapt's -I.
        String framework = args[1];
        Path aapt = target.resolve("aapt");
        Files.createDirectories(aapt);
        List<Path> resDirs = new ArrayList<>();
        // A TreeSet, so the --extra-packages list is sorted and holds each package once, whether
        // it comes from APP_R or from an AAR manifest.
        Set<String> packages = new TreeSet<>(APP_R);
        // Runtime AARs contribute classes, resources and R packages.
        unpack(target.resolve("aar-files"), target.resolve("classes"), target.resolve("aar-res"), resDirs, packages);
        // Test AARs only contribute classes. With resOut null, every branch that would touch the
        // null resDirs and packages is skipped.
        unpack(target.resolve("aar-test-files"), target.resolve("test-classes"), null, null, null);

        Set<String> committed = new HashSet<>();
        try (Stream<Path> s = Files.walk(SRC)) {
            for (Path r : s.filter(p -> p.getFileName().toString().equals("R.java")).collect(Collectors.toList())) {
                // Turns the directory of each R.java into a package name by replacing '/' with
                // '.', e.g. src/main/java/a/b/R.java gives a.b.
                committed.add(SRC.relativize(r.getParent()).toString().replace('/', '.'));
            }
        }
        // A package with a committed R.java gets no R class from aapt, so the committed one stays
        // the only one.
        packages.removeAll(committed);
        // Kept out of the extra packages by name, even without a committed R.java.
        packages.remove("com.tugugu.www");

        List<Path> allRes = new ArrayList<>();
        // The app's resources come first in allRes, ahead of every AAR directory, and the -S
        // arguments below follow this order.
        if (Files.isDirectory(RES)) allRes.add(copyAppRes(aapt.resolve("res")));
        allRes.addAll(resDirs);
        Path pins = aapt.resolve("pins");
        // Must run before aapt, because the pins directory is passed as the first -S and writePins
        // reads the same allRes that aapt will get.
        writePins(pins.resolve("values/public.xml"), allRes);
        // Needs its own aapt run, so it happens before the main one; its apk is only an include
        // and is not packaged into resources.ap_.
        Path ext = lStarFramework(aapt.resolve("lstar"));

        Path gen = aapt.resolve("r-new");
        // Cleared first, because an R.java left by an interrupted run would go through the rewrite
        // below again and end up with its two types swapped back.
        deleteTree(gen);
        Files.createDirectories(gen);
        Path ap = aapt.resolve("resources.ap_");
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", "src/main/AndroidManifest.xml", "-S", pins.toString()));
        for (Path r : allRes) { cmd.add("-S"); cmd.add(r.toString()); }
        if (Files.isDirectory(Paths.get("src/main/assets"))) { cmd.add("-A"); cmd.add("src/main/assets"); }
        // The framework and the lStar package are includes, so their ids are referenced, never
        // assigned. --extra-packages has aapt also write an R.java for every package left in the
        // set.
        cmd.addAll(List.of("-I", framework, "-I", ext.toString(), "-J", gen.toString(), "-F", ap.toString(),
                "--extra-packages", String.join(":", packages)));
        // run throws when aapt exits non-zero, so nothing below runs after a failed package.
        run(cmd);
        // The binary package and the generated R sources must agree, so both get the same swap:
        // here in the table and compiled XML, below in the Java text.
        swapApk(ap);
        try (Stream<Path> s = Files.walk(gen)) {
            for (Path j : s.filter(p -> p.toString().endsWith(".java")).collect(Collectors.toList())) {
                // Each match turns one prefix into the other in a single pass, so no value is
                // swapped twice: 0x7f010002 becomes 0x7f040002, and 0x7f040002 becomes 0x7f010002.
                Matcher m = Pattern.compile("0x7f0([14])").matcher(Files.readString(j));
                Files.writeString(j, m.replaceAll(r -> r.group(1).equals("1") ? "0x7f04" : "0x7f01"));
            }
        }
        Path rOut = target.resolve("generated-sources/aapt");
        // Files.move fails on an existing target, so the old output is deleted first, and the
        // parent is created because the move needs it.
        deleteTree(rOut);
        Files.createDirectories(rOut.getParent());
        Files.move(gen, rOut);
        // Replaces any copy left by an earlier run.
        Files.copy(Paths.get("src/main/AndroidManifest.xml"), aapt.resolve("AndroidManifest.xml"),
                StandardCopyOption.REPLACE_EXISTING);
    }

    // ---------------------------------------------------------------- AARs

    static void unpack(Path aars, Path classes, Path resOut, List<Path> resDirs, Set<String> packages)
            throws IOException {
        // A missing directory means there are no AARs of that kind, and nothing is created, not
        // even the classes directory.
        if (!Files.isDirectory(aars)) return;
        Files.createDirectories(classes);
        // Service files are merged across every jar of every AAR and written only after the loop,
        // so a later jar adds lines instead of replacing an earlier jar's file.
        Map<String, StringBuilder> services = new TreeMap<>();
        List<Path> files;
        // Sorted so the order is the same on every run. Where two AARs hold the same class path,
        // the later name overwrites the earlier file.
        try (Stream<Path> s = Files.list(aars)) { files = s.sorted().collect(Collectors.toList()); }
        for (Path aar : files) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                // First pass: macros from every res/values* entry of this AAR are collected before
                // any file is rewritten, so a reference resolves whatever the entry order. A later
                // definition with the same name replaces the earlier one.
                Map<String, String> macros = new HashMap<>();
                for (ZipEntry e : Collections.list(zip.entries())) {
                    if (!e.getName().startsWith("res/values")) continue;
                    Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>")
                            .matcher(new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
                    while (m.find()) macros.put(m.group(1), m.group(2));
                }
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    // Classes come from classes.jar and from any jar under libs/, all into the
                    // same directory.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream in = zip.getInputStream(e)) { unjar(in, classes, services); }
                    } else if (resOut != null && n.startsWith("res/") && !e.isDirectory()) {
                        // Drops the res/ prefix, so res/layout-v21/a.xml gives rel
                        // layout-v21/a.xml and folder layout-v21.
                        String rel = n.substring(4);
                        String folder = rel.substring(0, rel.indexOf('/'));
                        Matcher v = Pattern.compile("-v(\\d+)").matcher(folder);
                        // Folders qualified v30 or higher are skipped whole: values-v31 is
                        // dropped, while values-v29 and drawable-v21 are kept.
                        if (v.find() && Integer.parseInt(v.group(1)) > 29) continue;
                        Path out = resOut.resolve(name).resolve(rel);
                        Files.createDirectories(out.getParent());
                        byte[] data = zip.getInputStream(e).readAllBytes();
                        // Only XML goes through rewriteRes, with this AAR's own macros; images and
                        // other files are copied byte for byte.
                        if (n.endsWith(".xml")) data = rewriteRes(folder, new String(data, StandardCharsets.UTF_8), macros)
                                .getBytes(StandardCharsets.UTF_8);
                        Files.write(out, data);
                    } else if (resOut != null && n.equals("AndroidManifest.xml")) {
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"")
                                .matcher(new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
                        // The manifest package becomes an extra R package only when the AAR also
                        // has a non-empty R.txt, so an AAR without one adds no R class.
                        if (m.find() && zip.getEntry("R.txt") != null && zip.getEntry("R.txt").getSize() > 0) {
                            packages.add(m.group(1));
                        }
                    }
                }
            }
            // An AAR whose output directory does not exist, as when it has no res/ files, is not
            // passed to aapt.
            if (resOut != null && Files.isDirectory(resOut.resolve(name))) resDirs.add(resOut.resolve(name));
        }
        for (Map.Entry<String, StringBuilder> s : services.entrySet()) {
            // Each key is the full entry path under META-INF/services/, resolved under the classes
            // directory.
            Path out = classes.resolve(s.getKey());
            Files.createDirectories(out.getParent());
            Files.writeString(out, s.getValue());
        }
    }

    static void unjar(InputStream in, Path classes, Map<String, StringBuilder> services) throws IOException {
        // Not closed here, because closing it would also close the caller's stream, which the
        // caller's try block owns.
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            String n = e.getName();
            // Skips each jar's manifest, its signature files and any META-INF/versions/ copies, so
            // only the base copy of each class is written.
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")
                    || n.startsWith("META-INF/versions/")) continue;
            if (n.startsWith("META-INF/services/")) {
                // Adds a newline after each jar's content so the last line of one file never joins
                // the first line of the next.
                services.computeIfAbsent(n, k -> new StringBuilder())
                        .append(new String(jar.readAllBytes(), StandardCharsets.UTF_8)).append('\n');
                continue;
            }
            Path out = classes.resolve(n);
            Files.createDirectories(out.getParent());
            // A path already written by an earlier jar or AAR is overwritten.
            Files.write(out, jar.readAllBytes());
        }
    }

    /** What aapt 1 cannot read in the resources of newer AARs. */
    static String rewriteRes(String folder, String xml, Map<String, String> macros) {
        // Replaces a macro reference only when it is the whole value, followed by a quote or '<'.
        // With macro x = @color/y, "@macro/x" becomes "@color/y", while @macro/xz is not touched
        // by x.
        for (Map.Entry<String, String> e : macros.entrySet()) xml = xml.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"")
                .replace("@macro/" + e.getKey() + "<", e.getValue() + "<");
        if (folder.startsWith("values")) {
            // In values folders the macro definitions are then removed, since every reference to
            // them has already been replaced.
            xml = xml.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
            // Bare id tags are turned into items typed id.
            xml = xml.replaceAll("<id name=", "<item type=\"id\" name=");
            // A dimen whose value ends in %, e.g. <dimen name="a">50%</dimen>, becomes <item
            // type="dimen" name="a">50%</item>.
            xml = xml.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>");
            StringBuilder out = new StringBuilder();
            // (?s) lets a styleable body span lines, and the lazy .*? stops at the first closing
            // tag, so neighbouring styleables are handled one at a time.
            Matcher s = Pattern.compile("(?s)(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)").matcher(xml);
            while (s.find()) {
                // An attr naming an android: attribute loses its format, whether format comes
                // first (as the only attribute before name) or after name.
                String body = s.group(2).replaceAll("<attr format=\"[^\"]*\" (name=\"android:)", "<attr $1")
                        .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
                Set<String> seen = new HashSet<>();
                // Of several attr elements with the same name in one styleable, only the first is
                // kept, self-closing or with a body; the rest are replaced by nothing.
                Matcher a = Pattern.compile("(?s)<attr name=\"([^\"]+)\"(?:[^>]*/>|[^>]*>.*?</attr>)").matcher(body);
                StringBuilder b = new StringBuilder();
                while (a.find()) a.appendReplacement(b, seen.add(a.group(1)) ? Matcher.quoteReplacement(a.group()) : "");
                a.appendTail(b);
                s.appendReplacement(out, Matcher.quoteReplacement(s.group(1) + b + s.group(3)));
            }
            s.appendTail(out);
            return out.toString();
        }
        // Outside values, every reference that opens an attribute value, "@id/x, becomes "@+id/x,
        // which declares the id if nothing else does.
        return xml.replace("\"@id/", "\"@+id/");
    }

    /** The app's resources, copied with forward @id references made declarations, which aapt 1 needs. */
    static Path copyAppRes(Path out) throws IOException {
        // The copy is rebuilt whole, so a file removed from src/main/res also disappears from the
        // copy.
        deleteTree(out);
        try (Stream<Path> s = Files.walk(RES)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path to = out.resolve(RES.relativize(f).toString());
                Files.createDirectories(to.getParent());
                // folder is the file's own directory, e.g. layout or values-night; values XML and
                // all non-XML files are copied as they are.
                String folder = f.getParent().getFileName().toString();
                if (f.toString().endsWith(".xml") && !folder.startsWith("values")) {
                    Files.writeString(to, Files.readString(f).replace("\"@id/", "\"@+id/"));
                } else {
                    Files.copy(f, to);
                }
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- ids

    /** public.xml pinning each committed R.java id whose resource is defined (attr and anim swapped for aapt). */
    static void writePins(Path out, List<Path> resDirs) throws IOException {
        // Keys use the R field form and values hold the real name, so a style Theme.App is stored
        // as style/Theme_App -> Theme.App.
        Map<String, String> defined = new HashMap<>();   // type/field name -> resource name
        // allRes lists the app first, and define keeps the first name seen for a key.
        for (Path res : resDirs) collectDefined(res, defined);
        Map<String, Integer> pins = new TreeMap<>();
        // cls tracks the inner class last declared on a line, which is the resource type. field
        // matches only int constants, so int[] styleable arrays never match.
        Pattern cls = Pattern.compile("class (\\w+)"), field = Pattern.compile("int (\\w+) = (0x[0-9a-fA-F]+|\\d+);");
        try (Stream<Path> s = Files.walk(SRC)) {
            for (Path r : s.filter(p -> p.getFileName().toString().equals("R.java")).collect(Collectors.toList())) {
                String type = null;
                for (String line : Files.readAllLines(r)) {
                    Matcher c = cls.matcher(line);
                    if (c.find()) type = c.group(1);
                    Matcher f = field.matcher(line);
                    // styleable ints are skipped as well, and a field seen before any class line
                    // has no type and is skipped.
                    if (f.find() && type != null && !type.equals("styleable")) {
                        String name = defined.get(type + "/" + f.group(1));
                        // A field whose resource is defined nowhere gets no pin. Integer.decode
                        // reads both hex and decimal, and a later R.java with the same type and
                        // name replaces the earlier value.
                        if (name != null) pins.put(type + "/" + name, Integer.decode(f.group(2)));
                    }
                }
            }
        }
        // TreeMap order makes the file identical on every run.
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (Map.Entry<String, Integer> p : pins.entrySet()) {
            String[] tn = p.getKey().split("/", 2);
            if (tn[0].equals("id")) xml.append(String.format("  <item type=\"id\" name=\"%s\"/>\n", tn[1]));
            // Each id is written swapped for aapt: a committed attr 0x7f040002 is pinned as
            // 0x7f010002, and swapApk later turns it back.
            xml.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", tn[0], tn[1], swap(p.getValue())));
        }
        Files.createDirectories(out.getParent());
        Files.writeString(out, xml.append("</resources>\n"));
    }

    static void collectDefined(Path res, Map<String, String> defined) throws IOException {
        // string-array is listed before string, so an array tag is never read as a string. attr
        // also matches inside declare-styleable, so styleable attrs count as defined.
        Pattern value = Pattern.compile("<(string-array|integer-array|string|color|dimen|style|attr|bool|integer|array|"
                + "plurals|fraction|drawable|item)\\b([^>]*?)\\bname=\"([^\"]+)\"([^>]*)>");
        Pattern type = Pattern.compile("type=\"([^\"]+)\"");
        Pattern newId = Pattern.compile("@\\+id/([\\w.]+)");
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String folder = f.getParent().getFileName().toString();
                // The resource type is the folder name up to the first dash: drawable-hdpi gives
                // drawable, and values-night gives values.
                String t = folder.split("-")[0];
                String file = f.getFileName().toString();
                if (t.equals("values")) {
                    String xml = Files.readString(f);
                    Matcher m = value.matcher(xml);
                    while (m.find()) {
                        String kind = m.group(1), name = m.group(3);
                        // android: names belong to the platform and are never pinned.
                        if (name.startsWith("android:")) continue;
                        if (kind.equals("item")) {
                            Matcher ty = type.matcher(m.group(2) + m.group(4));
                            if (!ty.find()) continue;   // an item of a style or array
                            kind = ty.group(1);
                        }
                        // string-array and integer-array resources share the R type array.
                        if (kind.endsWith("-array")) kind = "array";
                        define(defined, kind, name);
                    }
                } else {
                    // A file is named up to its first dot, so ic_a.9.png defines drawable/ic_a.
                    define(defined, t, file.substring(0, file.indexOf('.')));
                    if (file.endsWith(".xml")) {
                        // Every @+id in a non-values XML defines an id. In the app's copy this
                        // includes the references that copyAppRes turned into declarations.
                        Matcher m = newId.matcher(Files.readString(f));
                        while (m.find()) define(defined, "id", m.group(1));
                    }
                }
            }
        }
    }

    static void define(Map<String, String> defined, String type, String name) {
        // Names are stored in the form R uses, with dots and dashes made underscores, and the
        // first directory to define a key wins.
        defined.putIfAbsent(type + "/" + name.replace('.', '_').replace('-', '_'), name);
    }

    /** A tiny extra framework package with attr lStar (API 31) at its real id, which Android 10's lacks. */
    static Path lStarFramework(Path dir) throws Exception {
        // Rebuilt on every run in its own directory.
        Path apk = dir.resolve("lstar.apk");
        Files.createDirectories(dir.resolve("res/values"));
        // The package is named android, so android:lStar references resolve against this table.
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        // The public line fixes the attr's id instead of leaving aapt to assign one.
        Files.writeString(dir.resolve("res/values/attrs.xml"), "<resources><attr name=\"lStar\" format=\"float\"/>"
                + "<public type=\"attr\" name=\"lStar\" id=\"0x01010647\"/></resources>\n");
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        return apk;
    }

    /**
     * Exchanges type bytes 1 and 4 of an app id and leaves every other value alone: 0x7f010003
     * gives 0x7f040003 and back, while 0x7f020005 and 0x01010647 come out unchanged. Applying it
     * twice gives the original id.
     */
    static int swap(int id) {
        int type = (id >>> 16) & 0xff;
        if ((id >>> 24) != 0x7f || (type != TYPE_A && type != TYPE_B)) return id;
        // The mask keeps the package and entry bits and clears only the type byte before the new
        // one is ORed in.
        return (id & 0xff00ffff) | ((type == TYPE_A ? TYPE_B : TYPE_A) << 16);
    }

    // ---------------------------------------------------------------- swapping the two types back

    static void swapApk(Path ap) throws IOException {
        // Written to a sibling file, which replaces the original only after both zip streams are
        // closed.
        Path tmp = ap.resolveSibling("resources.tmp");
        try (ZipFile in = new ZipFile(ap.toFile());
             ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
            for (ZipEntry e : Collections.list(in.entries())) {
                byte[] data = in.getInputStream(e).readAllBytes();
                // The buffer wraps data, so the in-place swaps change the very bytes written
                // below.
                ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
                // resources.arsc gets the table walk. An .xml entry is patched only when it is
                // longer than 8 bytes and its first chunk type is 0x0003, so plain-text XML passes
                // through unchanged.
                if (e.getName().equals("resources.arsc")) swapTable(b);
                else if (e.getName().endsWith(".xml") && data.length > 8 && b.getShort(0) == 0x0003) swapXml(b, 0);
                // A fresh entry carries over only the name and method, so the stream computes the
                // deflated size anew.
                ZipEntry o = new ZipEntry(e.getName());
                o.setMethod(e.getMethod());
                // ZipOutputStream needs size, compressed size and CRC before a STORED entry is
                // written. Swapping never changes the length, so both sizes equal data.length.
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    o.setSize(data.length);
                    o.setCompressedSize(data.length);
                    o.setCrc(crc.getValue());
                }
                out.putNextEntry(o);
                out.write(data);
                out.closeEntry();
            }
        }
        Files.move(tmp, ap, StandardCopyOption.REPLACE_EXISTING);
    }

    /**
     * Reads a little-endian word, passes it through swap and writes it back in place.
     */
    static void swapInt(ByteBuffer b, int at) { b.putInt(at, swap(b.getInt(at))); }

    /** A Res_value at `at`: size u16, res0 u8, dataType u8, data u32. */
    static void swapValue(ByteBuffer b, int at) {
        int dataType = b.get(at + 3) & 0xff;
        // Only these four data types have their data swapped, and even then swap leaves ids
        // outside the app package unchanged, so framework references stay as they are.
        if (dataType == 0x01 || dataType == 0x02 || dataType == 0x07 || dataType == 0x08) swapInt(b, at + 4);
    }

    static void swapTable(ByteBuffer b) {
        // Chunks start after the table header, whose size is at offset 2, and run up to the total
        // size at offset 4; each step adds the chunk's own size.
        int pos = b.getShort(2) & 0xffff;
        while (pos < b.getInt(4)) {
            int type = b.getShort(pos) & 0xffff, size = b.getInt(pos + 4);
            // Only the package with id 0x7f is rewritten; any other package in the table is
            // skipped.
            if (type == 0x0200 && b.getInt(pos + 8) == 0x7f) swapPackage(b, pos);
            pos += size;
        }
    }

    static void swapPackage(ByteBuffer b, int pkg) {
        // Offset 268 of the package header holds the position of the type name pool, relative to
        // the package start.
        int typeStrings = pkg + b.getInt(pkg + 268);
        // The pool's string offsets follow its header. Type n's name is string n - 1, so swapping
        // the two offsets keeps each type's name with its new id.
        int offsets = typeStrings + (b.getShort(typeStrings + 2) & 0xffff);
        int a = b.getInt(offsets + 4 * (TYPE_A - 1));
        b.putInt(offsets + 4 * (TYPE_A - 1), b.getInt(offsets + 4 * (TYPE_B - 1)));
        b.putInt(offsets + 4 * (TYPE_B - 1), a);
        int end = pkg + b.getInt(pkg + 4);
        // Walks the package's child chunks from the end of its header up to the package size.
        for (int pos = pkg + (b.getShort(pkg + 2) & 0xffff); pos < end; pos += b.getInt(pos + 4)) {
            int type = b.getShort(pos) & 0xffff;
            if (type != 0x0201 && type != 0x0202) continue;
            // In both chunk kinds handled here, the type id is the byte at offset 8.
            int id = b.get(pos + 8) & 0xff;
            if (id == TYPE_A || id == TYPE_B) b.put(pos + 8, (byte) (id == TYPE_A ? TYPE_B : TYPE_A));
            // A 0x0202 chunk only needs its id byte; entries are read only from 0x0201 chunks.
            if (type == 0x0202) continue;
            // The entry count is at offset 12 and the start of the entry data, relative to the
            // chunk, is at 16; the offset table follows the chunk header.
            int count = b.getInt(pos + 12), entries = pos + b.getInt(pos + 16);
            int offsetTable = pos + (b.getShort(pos + 2) & 0xffff);
            for (int i = 0; i < count; i++) {
                int off = b.getInt(offsetTable + 4 * i);
                // An offset of -1 means there is no entry at this index.
                if (off == -1) continue;
                int entry = entries + off;
                int entrySize = b.getShort(entry) & 0xffff, flags = b.getShort(entry + 2) & 0xffff;
                // Without flag bit 0x0001, the entry holds one value right after its header.
                if ((flags & 0x0001) == 0) { swapValue(b, entry + entrySize); continue; }
                // Otherwise the parent id at entry + 8 is swapped, and each 12-byte map that
                // follows holds an id word and then a value, both passed through swap. A style
                // item naming an app attr thus moves from 0x7f01 to 0x7f04.
                swapInt(b, entry + 8);
                int maps = b.getInt(entry + 12);
                for (int m = 0, map = entry + entrySize; m < maps; m++, map += 12) {
                    swapInt(b, map);
                    swapValue(b, map + 4);
                }
            }
        }
    }

    static void swapXml(ByteBuffer b, int start) {
        // start is the offset of the document chunk, and its size at start + 4 bounds the walk.
        int end = start + b.getInt(start + 4);
        for (int pos = start + (b.getShort(start + 2) & 0xffff); pos < end; pos += b.getInt(pos + 4)) {
            int type = b.getShort(pos) & 0xffff, header = b.getShort(pos + 2) & 0xffff;
            if (type == 0x0180) {
                // Every word after the 0x0180 chunk header is an id and is swapped.
                for (int i = pos + header; i < pos + b.getInt(pos + 4); i += 4) swapInt(b, i);
            } else if (type == 0x0102) {
                int ext = pos + header;
                // For 0x0102, the attribute start, record size and count sit at offsets 8, 10 and
                // 12 past the header, and each record's value is at offset 12 within the record.
                int attrStart = b.getShort(ext + 8) & 0xffff, attrSize = b.getShort(ext + 10) & 0xffff;
                int count = b.getShort(ext + 12) & 0xffff;
                for (int i = 0; i < count; i++) swapValue(b, ext + attrStart + i * attrSize + 12);
            } else if (type == 0x0104) {
                // For 0x0104, the single value is 4 bytes past the header.
                swapValue(b, pos + header + 4);
            }
        }
    }

    // ---------------------------------------------------------------- helpers

    static void run(List<String> cmd) throws Exception {
        // inheritIO sends aapt's output and errors to the build's console.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // Only the first two words go into the message, e.g. "failed: aapt package".
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd.subList(0, 2)));
    }

    static void deleteTree(Path dir) throws IOException {
        // A missing directory is not an error.
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts each child before its directory, so every directory is already
            // empty when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
