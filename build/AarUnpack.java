/*
 * Turns the AAR archives under the build directory into inputs the rest of the build reads. It
 * unpacks class files into the classes and test-classes trees. It writes per-library resource
 * folders rewritten for the older resource compiler, each with its R.txt and package name, and
 * merges all assets into one folder. main compares a stamp of AAR names and sizes with the last
 * run and returns early when nothing changed. Otherwise it unpacks every main AAR and collects
 * macro definitions from all of them, and only then runs convert on each resource folder, so a
 * macro defined in one library can be expanded in another.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step (generate-sources): puts the AARs that maven-dependency-plugin copied into a form the build can use.
 * Usage: java build/AarUnpack.java <build dir>
 * - <build>/aars/main/*.aar: classes.jar and libs/*.jar unzipped into <build>/classes; res (converted to aapt v1
 *   syntax), R.txt and the manifest package into <build>/aar-res/<aar name>/; assets into <build>/merged-assets.
 * - <build>/aars/all/*.aar that are not in main (test-only): classes into <build>/test-classes.
 * Skips the work when the set of AARs is unchanged since the last run.
 */
public class AarUnpack {
    /**
     * Group 1 is the macro name and group 2 its body. DOTALL with the lazy body lets a macro span
     * lines, and the trailing whitespace is matched so that removing a definition leaves no blank
     * line.
     */
    static final Pattern MACRO_DEF = Pattern.compile("<macro name=\"([^\"]+)\">(.*?)</macro>\\s*", Pattern.DOTALL);
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    /**
     * Matches both the self-closing and the empty-element form of an id tag.
     */
    static final Pattern ID_TAG = Pattern.compile("<id name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    /**
     * A dimen holding a percentage, such as 50% or -12.5%p, which convert turns into an item of
     * format fraction.
     */
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen name=\"([^\"]+)\">\\s*(-?[0-9.]+%p?)\\s*</dimen>");
    /**
     * An attr tag that redeclares an android: attribute; convert strips its format attribute.
     */
    static final Pattern ANDROID_ATTR = Pattern.compile("<attr\\s[^>]*name=\"android:[^>]*>");
    static final Pattern OVERLAYABLE = Pattern.compile("<overlayable\\b.*?</overlayable>\\s*", Pattern.DOTALL);
    static final Pattern ID_REF = Pattern.compile("@id/([A-Za-z0-9_.]+)");
    /**
     * Accepts both attribute orders, so exactly one of the two groups is set on each match.
     */
    static final Pattern ID_ITEM = Pattern.compile("<item (?:name=\"([^\"]+)\" type=\"id\"|type=\"id\" name=\"([^\"]+)\")");
    /**
     * Matches a whole qualifier such as v31, capturing 31; a qualifier like v31a does not match.
     */
    static final Pattern VERSION_QUALIFIER = Pattern.compile("^v(\\d+)$");

    public static void main(String[] args) throws IOException {
        // args[0] is the build directory and is required.
        Path build = Paths.get(args[0]).toAbsolutePath();
        Path mainAars = build.resolve("aars/main"), allAars = build.resolve("aars/all");
        List<Path> main = list(mainAars), all = list(allAars);
        Set<String> mainNames = main.stream().map(p -> p.getFileName().toString()).collect(Collectors.toSet());
        // AARs in the all set whose file name is not also in main; matching is by file name only.
        List<Path> testOnly = all.stream().filter(p -> !mainNames.contains(p.getFileName().toString())).collect(Collectors.toList());

        Path stamp = build.resolve("aar-unpack.stamp");
        // One "name size" line per AAR in sorted order, so an added, removed or resized AAR
        // changes the state; the separator keeps the two lists apart.
        String state = describe(main) + "--\n" + describe(testOnly);
        // The classes/androidx check makes the step run again when the classes tree is gone even
        // though the stamp survived.
        if (Files.exists(stamp) && Files.readString(stamp).equals(state) && Files.isDirectory(build.resolve("classes/androidx"))) {
            System.out.println("AarUnpack: " + main.size() + " AARs unchanged");
            return;
        }
        Path classes = build.resolve("classes"), testClasses = build.resolve("test-classes");
        Path resRoot = build.resolve("aar-res"), assets = build.resolve("merged-assets");
        // Only the resource and asset trees are cleared; classes is kept, so earlier class files
        // stay and newly unpacked ones overwrite them.
        deleteTree(resRoot);
        deleteTree(assets);
        Files.createDirectories(resRoot);
        Files.createDirectories(assets);

        Map<String, String> macros = new HashMap<>();
        List<Path> resDirs = new ArrayList<>();
        for (Path aar : main) {
            // For example core-1.9.0.aar gets the folder aar-res/core-1.9.0.
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            Path libDir = resRoot.resolve(name);
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    // classes.jar and any jars bundled under libs/ are unpacked into the same
                    // classes tree.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream in = zip.getInputStream(e)) { unjar(in, classes); }
                    } else if (n.startsWith("res/") && !skippedResFolder(n)) {
                        copy(zip, e, libDir.resolve(n));
                    } else if (n.startsWith("assets/")) {
                        // Assets from all AARs land in one folder, so a same-named file from a
                        // later AAR in sorted order overwrites an earlier one.
                        copy(zip, e, assets.resolve(n.substring("assets/".length())));
                    } else if (n.equals("R.txt")) {
                        copy(zip, e, libDir.resolve("R.txt"));
                    } else if (n.equals("AndroidManifest.xml")) {
                        String manifest = new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                        // The first package attribute found in the manifest names the library's R
                        // package.
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
                        if (m.find()) write(libDir.resolve("package.txt"), m.group(1));
                    }
                }
            }
            Path res = libDir.resolve("res");
            if (Files.isDirectory(res)) {
                resDirs.add(res);
                // Only files directly in res/values are read, not qualified values-xx folders. All
                // AARs share one macro map, so a later definition of the same name replaces an
                // earlier one.
                for (Path f : xmlFiles(res.resolve("values"))) {
                    Matcher m = MACRO_DEF.matcher(Files.readString(f));
                    while (m.find()) macros.put(m.group(1), m.group(2).trim());
                }
            }
        }
        // This runs after every AAR is unpacked, so the macro map is complete before any reference
        // is expanded.
        for (Path res : resDirs) convert(res, macros);
        // Test-only AARs contribute classes only; their resources and assets are ignored.
        for (Path aar : testOnly) {
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream in = zip.getInputStream(e)) { unjar(in, testClasses); }
                    }
                }
            }
        }
        // The stamp is written last, so a run that throws before this point leaves the old stamp
        // and the next run redoes the work.
        write(stamp, state);
        System.out.println("AarUnpack: " + main.size() + " AARs (" + resDirs.size() + " with res), " + testOnly.size() + " test-only AARs");
    }

    /** aapt2-only syntax to aapt v1 syntax, in place. */
    static void convert(Path res, Map<String, String> macros) throws IOException {
        // idRefs is a TreeSet so the generated id file lists names in sorted order.
        Set<String> idRefs = new TreeSet<>(), idDefs = new HashSet<>();
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                String text = Files.readString(f), orig = text;
                // Applies to values and every qualified values-xx folder.
                if (f.getParent().getFileName().toString().startsWith("values")) {
                    // Macro definitions were already collected in main, so here they are only
                    // removed.
                    text = MACRO_DEF.matcher(text).replaceAll("");
                    text = OVERLAYABLE.matcher(text).replaceAll("");
                    // For example <id name="a"/> becomes <item type="id" name="a"/>.
                    text = ID_TAG.matcher(text).replaceAll("<item type=\"id\" name=\"$1\"/>");
                    // For example <dimen name="w">50%</dimen> becomes <item type="dimen" name="w"
                    // format="fraction">50%</item>.
                    text = FRACTION_DIMEN.matcher(text).replaceAll("<item type=\"dimen\" name=\"$1\" format=\"fraction\">$2</item>");
                    // quoteReplacement keeps any $ or backslash in the matched tag literal.
                    text = ANDROID_ATTR.matcher(text).replaceAll(m -> Matcher.quoteReplacement(m.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
                    // Ids are collected after the rewrite, so both the id tag and the item form
                    // count as definitions.
                    Matcher d = ID_ITEM.matcher(text);
                    while (d.find()) idDefs.add(d.group(1) != null ? d.group(1) : d.group(2));
                }
                // Up to five passes let a macro whose body refers to another macro resolve to that
                // depth. An unknown macro is left as it is, because getOrDefault returns the match
                // itself, so such text keeps @macro/ and uses all five passes.
                for (int i = 0; i < 5 && text.contains("@macro/"); i++) {
                    text = MACRO_REF.matcher(text).replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
                }
                // References are gathered from every XML file of this resource folder, layouts
                // included, not only values files.
                Matcher r = ID_REF.matcher(text);
                while (r.find()) {
                    int at = r.start();
                    if (at == 0 || text.charAt(at - 1) != ':') idRefs.add(r.group(1)); // not @android:id/
                }
                // Only changed files are rewritten, so untouched files keep their modification
                // times.
                if (!text.equals(orig)) Files.writeString(f, text);
            }
        }
        // Definitions count only within this one resource folder, so an id defined by another
        // library still gets a declaration here.
        idRefs.removeAll(idDefs);
        if (!idRefs.isEmpty()) {
            StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            for (String id : idRefs) sb.append("    <item type=\"id\" name=\"").append(id).append("\"/>\n");
            // For example an @id/foo with no definition yields <item type="id" name="foo"/>; write
            // creates values/ if it does not exist.
            write(res.resolve("values/aar_forward_ids.xml"), sb.append("</resources>\n").toString());
        }
    }

    /** aapt v1 (Android 10) knows nothing past API 29: folders qualified -v30 and up are left out. */
    static boolean skippedResFolder(String entry) {
        // For example res/drawable-v31/x.xml splits into res, drawable-v31 and x.xml. Of the
        // qualifiers drawable and v31, 31 is at least 30, so the entry is skipped.
        String[] parts = entry.split("/");
        // Files directly under res/ have no folder qualifier and are kept.
        if (parts.length < 3) return false;
        for (String q : parts[1].split("-")) {
            Matcher m = VERSION_QUALIFIER.matcher(q);
            if (m.matches() && Integer.parseInt(m.group(1)) >= 30) return true;
        }
        return false;
    }

    static void unjar(InputStream jar, Path out) throws IOException {
        // Reads the nested jar as a stream, so it never has to be extracted to disk first.
        ZipInputStream zin = new ZipInputStream(jar);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            // Module descriptors and multi-release class variants are left out of the flat classes
            // tree.
            if (e.isDirectory() || n.equals("module-info.class") || n.startsWith("META-INF/versions/")) continue;
            // Of META-INF only Kotlin module files and service lists are kept.
            if (n.startsWith("META-INF/") && !n.endsWith(".kotlin_module") && !n.startsWith("META-INF/services/")) continue;
            Path target = out.resolve(n).normalize();
            // Entries whose normalized path would leave the output folder are skipped.
            if (!target.startsWith(out)) continue;
            Files.createDirectories(target.getParent());
            // A service list already written by another jar gets this jar's lines appended after a
            // newline, so providers from both stay listed. Every other file overwrites the earlier
            // copy.
            if (n.startsWith("META-INF/services/") && Files.exists(target)) {
                Files.write(target, ("\n" + new String(zin.readAllBytes(), StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8), StandardOpenOption.APPEND);
            } else {
                // Files.copy reads only the current entry, because the zip stream ends at the
                // entry boundary.
                Files.copy(zin, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void copy(ZipFile zip, ZipEntry e, Path target) throws IOException {
        Files.createDirectories(target.getParent());
        try (InputStream in = zip.getInputStream(e)) { Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING); }
    }

    static List<Path> list(Path dir) throws IOException {
        // A missing folder counts as no AARs.
        if (!Files.isDirectory(dir)) return new ArrayList<>();
        try (Stream<Path> s = Files.list(dir)) {
            // Sorting keeps the processing order and the stamp state stable between runs.
            return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
    }

    static List<Path> xmlFiles(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return new ArrayList<>();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
    }

    static String describe(List<Path> aars) throws IOException {
        StringBuilder sb = new StringBuilder();
        // Produces one line per AAR, for example core.aar 123456.
        for (Path p : aars) sb.append(p.getFileName()).append(' ').append(Files.size(p)).append('\n');
        return sb.toString();
    }

    static void write(Path p, String text) throws IOException {
        Files.createDirectories(p.getParent());
        Files.writeString(p, text);
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order deletes children before their parent folders, which must be empty when
            // they are deleted.
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }
}
