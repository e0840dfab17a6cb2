/*
 * Compiles the app's resources and those of every unpacked library in one aapt v1 package run, and
 * generates the R classes the code compiles against. main first compares modification times of the
 * app resources, manifest, assets and the unpack stamp with the output to decide whether anything
 * changed. Otherwise it builds a one-attribute supplement package that the main run includes and
 * runs the main package command. It then reads the final ids from the symbol table that run
 * writes. Library R classes get those ids for the names in each library's R.txt, and the app R is
 * copied under extra package names.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Build step (generate-sources, after AarUnpack): one Debian aapt (v1) call for the app and library resources.
 * Usage: java build/Resources.java <project dir> <build dir> <app package> <extra R packages, comma separated> <framework-res.apk>
 * Writes <build>/resources.ap_, the app R class, the library R classes (from each AAR's R.txt, with the final ids),
 * copies of the app R for the extra packages, and <build>/test-classes/com/android/tools/test_config.properties
 * (read by Robolectric's binary resource mode).
 */
public class Resources {
    /**
     * Takes five arguments: project dir, build dir, app package, extra packages and the framework
     * resource apk.
     */
    public static void main(String[] args) throws Exception {
        Path project = Paths.get(args[0]).toAbsolutePath(), build = Paths.get(args[1]).toAbsolutePath();
        String appPackage = args[2];
        // For example "a.b, c.d," gives [a.b, c.d]; an empty argument gives no extra packages.
        List<String> extraPackages = Arrays.stream(args[3].split(",")).map(String::trim).filter(s -> !s.isEmpty()).collect(Collectors.toList());
        Path frameworkRes = Paths.get(args[4]);

        Path manifest = project.resolve("src/main/AndroidManifest.xml");
        Path appRes = project.resolve("src/main/res");
        Path appAssets = project.resolve("src/main/assets");
        Path aarRes = build.resolve("aar-res");
        Path gen = build.resolve("generated-sources/r");
        Path work = build.resolve("aapt");
        Path apk = build.resolve("resources.ap_");
        Path assets = build.resolve("merged-assets");

        // fail exits the process, so nothing below runs without the framework apk.
        if (!Files.exists(frameworkRes)) fail(frameworkRes + " missing: apt-get install -y aapt android-framework-res");
        if (!Files.isDirectory(appRes)) { // the app needs at least its name
            write(appRes.resolve("values/strings.xml"), "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n    <string name=\"app_name\">Travel</string>\n</resources>\n");
        }
        List<Path> libs = new ArrayList<>();
        // Library folders are sorted, so the -S order and the output stay stable between runs.
        if (Files.isDirectory(aarRes)) try (Stream<Path> s = Files.list(aarRes)) { libs = s.filter(Files::isDirectory).sorted().collect(Collectors.toList()); }

        // A missing input counts as time 0. Library resources are tracked only through the unpack
        // stamp.
        long newestInput = Math.max(newest(appRes), Math.max(newest(manifest), Math.max(newest(appAssets), newest(build.resolve("aar-unpack.stamp")))));
        Path config = build.resolve("test-classes/com/android/tools/test_config.properties");
        // The output counts as current when the apk is newer than every input and both the test
        // config and the app R exist.
        if (Files.exists(apk) && Files.getLastModifiedTime(apk).toMillis() > newestInput && Files.exists(config)
                && Files.exists(gen.resolve(appPackage.replace('.', '/') + "/R.java"))) {
            System.out.println("Resources: up to date");
            return;
        }
        // Generated sources are cleared, so the R of a package that is no longer present does not
        // linger.
        deleteTree(gen);
        deleteTree(work);
        Files.createDirectories(gen);
        Files.createDirectories(work);

        // The android:lStar attribute (API 31) that core's colour state lists use: a tiny extra "android" package.
        Path sup = work.resolve("supplement");
        // The supplement declares package android and is compiled against the framework apk. Its
        // public.xml pins lStar to a fixed id.
        write(sup.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        write(sup.resolve("res/values/attrs.xml"), "<resources>\n    <attr name=\"lStar\" format=\"float\"/>\n</resources>\n");
        write(sup.resolve("res/values/public.xml"), "<resources>\n    <public type=\"attr\" name=\"lStar\" id=\"0x01010647\"/>\n</resources>\n");
        run(List.of("aapt", "package", "-f", "-x", "-M", sup.resolve("AndroidManifest.xml").toString(), "-S", sup.resolve("res").toString(),
                "-I", frameworkRes.toString(), "-F", work.resolve("supplement.apk").toString()));

        // App assets are copied over the AAR assets, so an app file replaces a same-named library
        // file.
        if (Files.isDirectory(appAssets)) copyTree(appAssets, assets);
        // The folder is created even when nothing was copied, because hasFiles walks it and needs
        // it to exist.
        Files.createDirectories(assets);

        // In aapt the first -S folder wins on conflicts, so the app's res overrides library
        // resources. --auto-add-overlay accepts resources that exist only in later folders.
        // --output-text-symbols writes R.txt into the work folder.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString(), "-I", frameworkRes.toString(), "-I", work.resolve("supplement.apk").toString(),
                "-J", gen.toString(), "-F", apk.toString(), "--output-text-symbols", work.toString(), "-S", appRes.toString()));
        // Only library folders that have a res folder are passed, in sorted order.
        for (Path lib : libs) if (Files.isDirectory(lib.resolve("res"))) { cmd.add("-S"); cmd.add(lib.resolve("res").toString()); }
        // -A is added only when there is at least one asset file.
        if (hasFiles(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        run(cmd);

        // Final ids of everything, from the app's symbol table.
        Map<String, String> ids = new HashMap<>(); // "type name" -> "int ... line"
        // For example "int string app_name 0x7f0e001b" is stored under "string app_name". The
        // limit of 4 keeps a styleable's "{ ... }" value whole.
        for (String line : Files.readAllLines(work.resolve("R.txt"))) {
            String[] p = line.split(" ", 4);
            if (p.length == 4) ids.put(p[1] + " " + p[2], line);
        }
        // Library R classes from their own R.txt (entries a package shares across AARs are merged).
        Map<String, TreeSet<String>> byPackage = new TreeMap<>();
        for (Path lib : libs) {
            Path rtxt = lib.resolve("R.txt"), pkg = lib.resolve("package.txt");
            if (!Files.exists(rtxt) || !Files.exists(pkg)) continue;
            String p = Files.readString(pkg).trim();
            // The app package and the extra packages get their R from the app R instead.
            if (p.equals(appPackage) || extraPackages.contains(p)) continue;
            for (String line : Files.readAllLines(rtxt)) {
                String[] f = line.split(" ", 4);
                // The line stored is the app table's line, so the library R carries the final id
                // and not the one in the library's R.txt. The TreeSet merges entries that AARs
                // sharing a package both list.
                if (f.length == 4 && ids.containsKey(f[1] + " " + f[2])) byPackage.computeIfAbsent(p, k -> new TreeSet<>()).add(ids.get(f[1] + " " + f[2]));
            }
        }
        for (Map.Entry<String, TreeSet<String>> e : byPackage.entrySet()) writeR(gen, e.getKey(), e.getValue());

        // Other R packages that the code imports: copies of the app R.
        String appR = Files.readString(gen.resolve(appPackage.replace('.', '/') + "/R.java"));
        // Pattern.quote makes the dots in the app package match literally; only the package line
        // is replaced.
        for (String p : extraPackages) write(gen.resolve(p.replace('.', '/') + "/R.java"), appR.replaceFirst("package " + Pattern.quote(appPackage) + ";", "package " + p + ";"));

        // Records the absolute paths of the manifest, apk and assets, plus the app package, for
        // tests.
        write(config, "android_merged_manifest=" + manifest + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_merged_assets=" + assets + "\n"
                + "android_custom_package=" + appPackage + "\n");
        System.out.println("Resources: " + apk + ", R for " + appPackage + " + " + byPackage.size() + " library packages + " + extraPackages.size() + " copies");
    }

    /** R.java from R.txt lines ("int type name value" / "int[] styleable name { ... }"). */
    static void writeR(Path gen, String pkg, Collection<String> lines) throws IOException {
        // A TreeMap emits the nested type classes in alphabetical order.
        Map<String, List<String>> byType = new TreeMap<>();
        for (String line : lines) {
            String[] f = line.split(" ", 4);
            // For example "int id foo 0x7f080001" becomes public static final int foo = 0x7f080001
            // in class id. For an int[] line, f[3] is "{ ... }", which is valid as an array
            // initializer.
            String javaType = f[0].equals("int[]") ? "int[]" : "int";
            byType.computeIfAbsent(f[1], k -> new ArrayList<>()).add("    public static final " + javaType + " " + f[2] + " = " + f[3] + ";");
        }
        StringBuilder sb = new StringBuilder("/* Generated by build/Resources.java from the library's R.txt. */\npackage " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, List<String>> t : byType.entrySet()) {
            sb.append("  public static final class ").append(t.getKey()).append(" {\n");
            for (String l : t.getValue()) sb.append("  ").append(l).append('\n');
            sb.append("  }\n");
        }
        write(gen.resolve(pkg.replace('.', '/') + "/R.java"), sb.append("}\n").toString());
    }

    static void run(List<String> cmd) throws Exception {
        // stderr is merged into stdout and read fully before waitFor, so one stream is drained and
        // a full pipe cannot stall the process.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        // aapt prints many harmless "ResourceType W" lines for the newer library attributes; show the rest.
        String shown = out.lines().filter(l -> !l.contains("W/ResourceType")).collect(Collectors.joining("\n"));
        if (rc != 0) { System.err.println(shown); fail("aapt failed (" + rc + ")"); }
    }

    static long newest(Path p) throws IOException {
        if (!Files.exists(p)) return 0;
        try (Stream<Path> s = Files.walk(p)) {
            // Returns the newest modification time of the path and everything below it.
            return s.mapToLong(q -> q.toFile().lastModified()).max().orElse(0);
        }
    }

    static boolean hasFiles(Path dir) throws IOException {
        // The folder must exist, because Files.walk fails on a missing path.
        try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // Copies files only, recreating their relative paths under the target.
                Path t = to.resolve(from.relativize(p).toString());
                Files.createDirectories(t.getParent());
                Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void write(Path p, String text) throws IOException {
        Files.createDirectories(p.getParent());
        Files.writeString(p, text);
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order deletes children before their parent folders.
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }

    static void fail(String msg) {
        System.err.println("Resources: " + msg);
        // Exit code 1 ends the build step at once, so callers never continue past a failure.
        System.exit(1);
    }
}
