import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build helper, run by maven-antrun-plugin in JDK 11+ source-launcher mode:
 *   java -cp <jetifier-processor classpath> build-tools/AarPrep.java --key=value ...
 *
 * For every AAR Maven resolved (ordered lists written by dependency:build-classpath):
 *  - jetifies it (android.support.* -> androidx.*) if it is not an androidx artifact and still
 *    references the support library (dagger-android(-support) 2.23.2, calligraphy 2.3.0,
 *    ahbottomnavigation 2.2.0),
 *  - extracts classes.jar and libs/*.jar into a class directory (target/classes for
 *    compile/runtime AARs, target/test-classes for test-only AARs such as androidx.test:monitor),
 *    dropping R classes some AARs ship for their own package,
 *  - extracts res/ and assets/ to <work>/<name>/ (with a few aapt2 -> aapt1 syntax fix-ups)
 *    and reads the manifest package,
 *  - writes the dynamic part of the aapt command line (-S, -A, --extra-packages) to one line.
 *
 * Options:
 *   --main-aars=FILE       path-separator list of compile/runtime AARs (dependency:build-classpath)
 *   --test-aars=FILE       same for scope test (the main ones are subtracted)
 *   --work=DIR             where AARs are unpacked
 *   --classes=DIR          target/classes
 *   --test-classes=DIR     target/test-classes
 *   --app-package=PKG      the app's manifest package (gets its R anyway)
 *   --extra-packages=A:B   packages that always get an R (app-internal library modules)
 *   --source-roots=D1:D2   scanned for "pkg.R" references when pruning
 *   --prune-r=true|false   only generate R for library packages that are referenced by
 *                          library bytecode or by the sources (saves javac time)
 *   --app-res=DIR          the app's res dir (src/main/res)
 *   --app-res-out=DIR      copy of it given to aapt; data-binding layouts (root <layout>) are
 *                          stripped with databinding-compiler-common 3.4.2's XmlEditor, exactly
 *                          as AGP 3.4 did (tags "layout/name_0", "binding_N")
 *   --app-assets=DIR       the app's assets dir; passed to aapt as the first -A if it exists
 *   --aapt-args=FILE       output
 */
public class AarPrep {
    /**
     * Options are "--key=value" and only the first '=' splits, so "--a=b=c" gives key "a" and
     * value "b=c". A repeated key keeps its last value.
     */
    public static void main(String[] argv) throws Exception {
        Map<String, String> o = new HashMap<>();
        for (String a : argv) {
            int eq = a.indexOf('=');
            if (!a.startsWith("--") || eq < 0) throw new IllegalArgumentException(a);
            o.put(a.substring(2, eq), a.substring(eq + 1));
        }
        List<Path> mainAars = readList(Paths.get(o.get("main-aars")));
        List<Path> testAars = readList(Paths.get(o.get("test-aars")));
        // An AAR listed in both lists is handled once, as a main AAR, so its classes go to
        // target/classes.
        testAars.removeAll(mainAars);
        Path work = Paths.get(o.get("work"));
        Path classes = Paths.get(o.get("classes"));
        Path testClasses = Paths.get(o.get("test-classes"));
        String appPackage = o.get("app-package");
        Path aaptArgsOut = Paths.get(o.get("aapt-args"));
        // Pruning is on unless --prune-r=false is given.
        boolean prune = Boolean.parseBoolean(o.getOrDefault("prune-r", "true"));
        LinkedHashSet<String> forced = split(o.getOrDefault("extra-packages", ""), ":");
        List<Path> sourceRoots = split(o.getOrDefault("source-roots", ""), File.pathSeparator)
                .stream().map(Paths::get).filter(Files::isDirectory).collect(Collectors.toList());

        // --app-res-out is read only here and must be given together with --app-res.
        if (o.containsKey("app-res")) {
            int n = prepareAppRes(Paths.get(o.get("app-res")), Paths.get(o.get("app-res-out")));
            System.out.println("AarPrep: app res copied, " + n + " data-binding layout(s) stripped");
        }

        Files.createDirectories(work);
        Files.createDirectories(classes);
        Files.createDirectories(testClasses);
        StringBuilder resArgs = new StringBuilder();
        StringBuilder assetArgs = new StringBuilder();
        // The app's own assets are appended before any AAR's, so they come first among the -A
        // options.
        if (o.containsKey("app-assets") && Files.isDirectory(Paths.get(o.get("app-assets")))) {
            assetArgs.append(" -A ").append(Paths.get(o.get("app-assets")).toAbsolutePath());
        }
        StringBuilder report = new StringBuilder();
        LinkedHashSet<String> libPackages = new LinkedHashSet<>();
        // The jetifier is built only when first needed and then shared by AARs and plain jars.
        Processor jetifier = null;

        List<Path> all = new ArrayList<>(mainAars);
        all.addAll(testAars);
        // Main AARs come before test ones, and the -S/-A order follows the resolved list order.
        for (Path aar : all) {
            boolean testOnly = testAars.contains(aar);
            // For example, "foo-1.0.aar" becomes "foo-1.0", and that is also its work directory.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = work.resolve(name);
            // The directory is cleared so files left from an earlier run don't get past the copy
            // loop below.
            deleteRecursively(dir);
            Files.createDirectories(dir);

            Path source = aar;
            String jetified = "";
            // androidx artifacts legitimately keep a few android.support.* names (e.g. core's
            // android.support.v4.app.INotificationSideChannel AIDL): never jetify them (AGP doesn't either)
            boolean androidxArtifact = aar.toString().replace('\\', '/').contains("/androidx/");
            if (!androidxArtifact && referencesSupportLibrary(aar)) {
                if (jetifier == null) {
                    jetifier = Processor.Companion.createProcessor4(
                            ConfigParser.INSTANCE.loadDefaultConfig(),
                            false /* reversed */, false /* rewritingSupportLib */,
                            true /* useFallbackIfTypeIsMissing */, false /* allowAmbiguousPackages */,
                            true /* stripSignatures */, null /* dataBindingVersion */,
                            TimestampsPolicy.Companion.getKEEP_PREVIOUS());
                }
                // The jetified copy sits next to the work directory and is read instead of the
                // original.
                Path out = work.resolve(name + "-jetified.aar");
                Files.deleteIfExists(out);
                jetifier.transform2(Collections.singleton(new FileMapping(aar.toFile(), out.toFile())), true, false);
                source = out;
                jetified = " (jetified)";
            }

            String pkg = null;
            boolean hasRes = false, hasAssets = false, hasRTxt = false;
            try (ZipFile zip = new ZipFile(source.toFile())) {
                ZipEntry manifest = zip.getEntry("AndroidManifest.xml");
                if (manifest != null) {
                    String xml = new String(zip.getInputStream(manifest).readAllBytes(), StandardCharsets.UTF_8);
                    // Takes the first package attribute inside the manifest tag. DOTALL lets the
                    // attributes span several lines.
                    Matcher m = Pattern.compile("<manifest[^>]*?\\spackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL).matcher(xml);
                    if (m.find()) pkg = m.group(1);
                }
                // some AARs (e.g. databinding-adapters) ship compiled R classes for their own
                // package; aapt regenerates them with the app's ids, so drop the stale ones
                String ownR = pkg == null ? null : pkg.replace('.', '/') + "/R";
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("AndroidManifest.xml")) {
                        copy(zip, e, dir.resolve(n));
                    } else if (n.startsWith("res/")) {
                        hasRes = true;
                        copy(zip, e, dir.resolve(n));
                    } else if (n.startsWith("assets/")) {
                        hasAssets = true;
                        copy(zip, e, dir.resolve(n));
                    } else if (n.equals("R.txt")) {
                        // An empty R.txt doesn't count. An unknown size (-1) does.
                        hasRTxt = e.getSize() != 0;
                    } else if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        // Test-only AARs go to test-classes, so their classes stay off the main
                        // compile output.
                        unjar(zip.getInputStream(e), testOnly ? testClasses : classes, ownR);
                    }
                }
            }
            // The aapt1 fix-ups edit the extracted copy before its directory is handed to aapt.
            if (hasRes) {
                fixResForAapt1(dir.resolve("res"));
                resArgs.append(" -S ").append(dir.resolve("res").toAbsolutePath());
            }
            if (hasAssets) assetArgs.append(" -A ").append(dir.resolve("assets").toAbsolutePath());
            // Only packages with resources or an R.txt need an R, and the app's own package is
            // never listed here.
            if (pkg != null && (hasRes || hasRTxt) && !pkg.equals(appPackage)) libPackages.add(pkg);
            report.append(String.format("  %-45s %-45s %s%s%s%n", name, pkg,
                    hasRes ? "res" : "-", testOnly ? " test-only" : "", jetified));
        }

        // plain jars of support-library code (Glide 3): jetified and unpacked into the class dir
        if (o.containsKey("jetify-jars") && Files.exists(Paths.get(o.get("jetify-jars")))) {
            // Every jar in this list is jetified; unlike the AARs, there is no support-library
            // check.
            String list = new String(Files.readAllBytes(Paths.get(o.get("jetify-jars"))), StandardCharsets.UTF_8).trim();
            for (String entry : split(list, File.pathSeparator)) {
                Path jar = Paths.get(entry), source;
                {
                    if (jetifier == null) {
                        jetifier = Processor.Companion.createProcessor4(
                                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, true, null,
                                TimestampsPolicy.Companion.getKEEP_PREVIOUS());
                    }
                    // For example, "glide-3.7.0.jar" becomes <work>/glide-3.7.0-jetified.jar.
                    source = work.resolve(jar.getFileName().toString().replaceAll("\\.jar$", "-jetified.jar"));
                    Files.deleteIfExists(source);
                    jetifier.transform2(Collections.singleton(new FileMapping(jar.toFile(), source.toFile())), true, false);
                }
                try (InputStream in = Files.newInputStream(source)) {
                    // No R classes are skipped for plain jars.
                    unjar(in, classes, null);
                }
                report.append(String.format("  %-45s jar -> classes (jetified)%n", jar.getFileName()));
            }
        }

        // Forced packages come first and are kept whether or not they are referenced.
        LinkedHashSet<String> packages = new LinkedHashSet<>(forced);
        if (prune) {
            // This runs after every AAR and jar is unpacked, so all extracted bytecode is scanned.
            Set<String> used = referencedRPackages(libPackages, List.of(classes, testClasses), sourceRoots);
            for (String p : libPackages) if (used.contains(p)) packages.add(p);
            LinkedHashSet<String> pruned = new LinkedHashSet<>(libPackages);
            pruned.removeAll(packages);
            report.append("  R generated for ").append(packages.size()).append(" extra packages; no R for ")
                  .append(pruned.size()).append(" unreferenced: ").append(pruned).append('\n');
        } else {
            packages.addAll(libPackages);
        }
        // Removed last, so the app package is dropped even when it is listed in --extra-packages.
        packages.remove(appPackage);

        // One line: all -S options, then all -A options, then the colon-joined packages.
        String line = (resArgs + assetArgs.toString() + " --extra-packages " + String.join(":", packages)).trim();
        Files.write(aaptArgsOut, line.getBytes(StandardCharsets.UTF_8));
        Files.write(work.resolve("aars.txt"), report.toString().getBytes(StandardCharsets.UTF_8));
        System.out.print(report);
        System.out.println("AarPrep: " + all.size() + " AARs -> " + aaptArgsOut);
    }

    /**
     * The root element must be <layout>, optionally preceded by whitespace, an XML declaration or
     * comments. "[\s>]" keeps names like <layoutFoo> from matching.
     */
    static final Pattern BINDING_LAYOUT = Pattern.compile("^(?:\\s|<\\?xml[^>]*\\?>|<!--.*?-->)*<layout[\\s>]", Pattern.DOTALL);

    /** Copy the app res dir, stripping data-binding layouts (what AGP's data-binding task did). */
    static int prepareAppRes(Path res, Path out) throws Exception {
        // The output is rebuilt from scratch, so deleted app resources don't linger.
        deleteRecursively(out);
        int stripped = 0;
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : (Iterable<Path>) s::iterator) {
                Path to = out.resolve(res.relativize(f).toString());
                if (Files.isDirectory(f)) { Files.createDirectories(to); continue; }
                String dir = f.getParent().getFileName().toString();
                String name = f.getFileName().toString();
                if (dir.startsWith("layout") && name.endsWith(".xml")
                        && BINDING_LAYOUT.matcher(new String(Files.readAllBytes(f), StandardCharsets.UTF_8)).find()) {
                    // For example, layout-land/main.xml gives the tag "layout-land/main".
                    String tag = dir + "/" + name.substring(0, name.length() - 4);
                    String xml = android.databinding.tool.util.XmlEditor.strip(f.toFile(), tag, "utf-8");
                    Files.write(to, xml.getBytes(StandardCharsets.UTF_8));
                    stripped++;
                } else {
                    // Every non-binding file, including non-layout ones, is copied unchanged with
                    // its attributes.
                    Files.copy(f, to, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
                }
            }
        }
        return stripped;
    }

    /** Library packages whose R class is referenced from unpacked bytecode or from source text. */
    static Set<String> referencedRPackages(Collection<String> candidates, List<Path> classDirs,
                                           List<Path> sourceRoots) throws IOException {
        Set<String> used = new HashSet<>();
        // The needle ends in '$', so only nested classes such as com/foo/R$string count as a use.
        Map<String, String> needles = new LinkedHashMap<>();          // "a/b/R$" -> "a.b"
        for (String p : candidates) needles.put(p.replace('.', '/') + "/R$", p);
        for (Path dir : classDirs) {
            try (Stream<Path> s = Files.walk(dir)) {
                for (Path f : (Iterable<Path>) s.filter(x -> x.toString().endsWith(".class"))::iterator) {
                    // ISO-8859-1 maps each byte to one char, so a plain substring search works on
                    // binary class files.
                    String text = new String(Files.readAllBytes(f), StandardCharsets.ISO_8859_1);
                    for (Map.Entry<String, String> n : needles.entrySet()) {
                        if (!used.contains(n.getValue()) && text.contains(n.getKey())) {
                            // ignore the R classes themselves (e.g. left over from an earlier build)
                            String rel = dir.relativize(f).toString().replace('\\', '/');
                            // Class files under the package's own R path are the R classes
                            // themselves, not users of them.
                            if (!rel.startsWith(n.getKey().substring(0, n.getKey().length() - 1))) used.add(n.getValue());
                        }
                    }
                }
            }
        }
        for (Path root : sourceRoots) {
            try (Stream<Path> s = Files.walk(root)) {
                for (Path f : (Iterable<Path>) s.filter(x -> x.toString().endsWith(".java") || x.toString().endsWith(".kt"))::iterator) {
                    String text = new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
                    for (String p : candidates) {
                        // Matches "pkg.R" as whole words, such as "com.foo.R.string.x" or an
                        // import of com.foo.R. Each package counts once.
                        if (!used.contains(p) && Pattern.compile("\\b" + Pattern.quote(p) + "\\.R\\b").matcher(text).find()) used.add(p);
                    }
                }
            }
        }
        return used;
    }

    /**
     * values* directories get the values fixes; every other res directory gets the id-reference
     * rewrite.
     */
    static void fixResForAapt1(Path res) throws IOException {
        try (var dirs = Files.list(res)) {
            for (Path d : (Iterable<Path>) dirs::iterator) {
                if (d.getFileName().toString().startsWith("values")) fixValues(d);
                else fixForwardIdReferences(d);
            }
        }
    }

    /**
     * aapt v1 (Android 10) does not understand some aapt2-era syntax found in newer AARs:
     *  - {@code <id name="x"/>} (lifecycle 2.6, savedstate 1.2)  -> {@code <item type="id" name="x"/>}
     *    (aapt1: "Found tag id where item is expected")
     *  - {@code <attr format="float" name="android:alpha"/>} inside a declare-styleable
     *    (constraintlayout 2.x): aapt1 reports "Attribute "android:alpha" has already been
     *    defined" -> drop the format of android: attrs (the framework defines it anyway).
     */
    static void fixValues(Path d) throws IOException {
        Pattern id = Pattern.compile("<id(\\s+name=\"[^\"]*\")\\s*/>");
        Pattern idOpen = Pattern.compile("<id(\\s+name=\"[^\"]*\")\\s*>\\s*</id>");
        // Group 1 holds the attributes before format, group 2 those after it, and group 3 the
        // optional "/".
        Pattern attrWithFormat = Pattern.compile("<attr((?:\\s+[\\w:]+=\"[^\"]*\")*?)\\s+format=\"[^\"]*\"((?:\\s+[\\w:]+=\"[^\"]*\")*?)\\s*(/?)>");
        try (var files = Files.list(d)) {
            for (Path f : (Iterable<Path>) files::iterator) {
                if (!f.toString().endsWith(".xml")) continue;
                String s = new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
                String t = id.matcher(s).replaceAll("<item type=\"id\"$1/>");
                t = idOpen.matcher(t).replaceAll("<item type=\"id\"$1/>");
                Matcher m = attrWithFormat.matcher(t);
                StringBuilder sb = new StringBuilder();
                while (m.find()) {
                    String attrs = m.group(1) + m.group(2);
                    // Only android: attributes lose their format. For example, <attr
                    // format="float" name="android:alpha"/> becomes <attr name="android:alpha" />.
                    // Any other match is put back unchanged.
                    String rep = attrs.contains("name=\"android:")
                            ? "<attr" + attrs + (m.group(3).isEmpty() ? "" : " ") + m.group(3) + ">"
                            : m.group(0);
                    // quoteReplacement keeps '$' or '\' in the text from being read as group
                    // references.
                    m.appendReplacement(sb, Matcher.quoteReplacement(rep));
                }
                m.appendTail(sb);
                t = sb.toString();
                // Files are rewritten only when something changed.
                if (!t.equals(s)) Files.write(f, t.getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    /**
     * aapt2 accepts a reference "@id/x" before the "@+id/x" that declares it (material 1.4
     * layouts do that); aapt v1 fails with "No resource found that matches the given name".
     * Rewriting every "@id/" to "@+id/" in non-values XML is harmless.
     */
    static void fixForwardIdReferences(Path dir) throws IOException {
        try (var files = Files.list(dir)) {
            for (Path f : (Iterable<Path>) files::iterator) {
                if (!f.toString().endsWith(".xml")) continue;
                String s = new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
                // Only values that start right after a quote are rewritten: "@id/x" becomes
                // "@+id/x".
                String t = s.replace("\"@id/", "\"@+id/");
                if (!t.equals(s)) Files.write(f, t.getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    /**
     * Parts are trimmed, empty ones are dropped, and duplicates keep their first position. An
     * empty input gives an empty set.
     */
    static LinkedHashSet<String> split(String s, String sep) {
        LinkedHashSet<String> out = new LinkedHashSet<>();
        for (String p : s.split(Pattern.quote(sep))) if (!p.trim().isEmpty()) out.add(p.trim());
        return out;
    }

    /**
     * A missing file gives an empty list. Entries not ending in ".aar", such as plain jars, are
     * ignored.
     */
    static List<Path> readList(Path f) throws IOException {
        List<Path> out = new ArrayList<>();
        if (!Files.exists(f)) return out;
        String s = new String(Files.readAllBytes(f), StandardCharsets.UTF_8).trim();
        for (String p : split(s, File.pathSeparator)) if (p.endsWith(".aar")) out.add(Paths.get(p));
        return out;
    }

    /** true if classes.jar / libs/*.jar / res XML still mention android.support. */
    static boolean referencesSupportLibrary(Path aar) throws IOException {
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (n.endsWith(".jar")) {
                    try (ZipInputStream zin = new ZipInputStream(zip.getInputStream(e))) {
                        ZipEntry ce;
                        while ((ce = zin.getNextEntry()) != null) {
                            if (!ce.getName().endsWith(".class")) continue;
                            String b = new String(zin.readAllBytes(), StandardCharsets.ISO_8859_1);
                            // The slash form catches internal class names and the dot form catches
                            // string constants. The first hit ends the scan.
                            if (b.contains("android/support/") || b.contains("android.support.")) return true;
                        }
                    }
                } else if (n.endsWith(".xml") && (n.startsWith("res/") || n.equals("AndroidManifest.xml"))) {
                    if (new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.ISO_8859_1)
                            .contains("android.support.")) return true;
                }
            }
        }
        return false;
    }

    static void copy(ZipFile zip, ZipEntry e, Path to) throws IOException {
        Files.createDirectories(to.getParent());
        try (InputStream in = zip.getInputStream(e)) {
            Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /**
     * Multi-release, module-info, manifest and signature entries are not copied. Files with the
     * same name from later jars overwrite earlier ones.
     */
    static void unjar(InputStream jar, Path dest, String skipRClassesOf) throws IOException {
        try (ZipInputStream zin = new ZipInputStream(jar)) {
            ZipEntry e;
            while ((e = zin.getNextEntry()) != null) {
                String n = e.getName();
                if (e.isDirectory() || n.equals("module-info.class") || n.endsWith("/module-info.class")
                        || n.startsWith("META-INF/versions/") || n.equals("META-INF/MANIFEST.MF")
                        || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
                // Skips "a/b/R.class" and every "a/b/R$..." nested class.
                if (skipRClassesOf != null && (n.equals(skipRClassesOf + ".class") || n.startsWith(skipRClassesOf + "$"))) continue;
                Path to = dest.resolve(n).normalize();
                // Entries whose normalised path leaves dest, such as "../x", are skipped.
                if (!to.startsWith(dest)) continue;
                Files.createDirectories(to.getParent());
                Files.copy(zin, to, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteRecursively(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order deletes children before their parents. Failed deletes are ignored.
            s.sorted(Comparator.reverseOrder()).forEach(x -> x.toFile().delete());
        }
    }
}
