/*
 * Parses R-class Java source with regular expressions into ordered maps from "type/name" to an int
 * id, and `main` uses them in one of two modes picked by args[0]. The "stable" mode merges every R
 * file from args[2] on and writes one line per id to args[1]. Any other first argument compares
 * the generated R (args[1]) with the committed one (args[2]), prints each differing id and exits
 * with status 1 if there was any. `read` does not track braces: each class body runs from one
 * class header to the next header, or to the end of the text.
 */
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Build helper. "stable OUT R.java..." writes aapt2's --stable-ids file from the committed R
 * classes; "check GENERATED COMMITTED" fails when a resource aapt2 linked has another id than the
 * committed R gives it.
 */
public class ResourceIds {
    /**
     * `read` treats the text between two consecutive matches as the body of the earlier class, so
     * the depth of nesting is never known.
     */
    private static final Pattern CLASS = Pattern.compile("class (\\w+) \\{");
    /**
     * Takes decimal or 0x-prefixed hex values, for example "public static final int
     * icon=0x7f080001;" gives name icon and value 0x7f080001.
     */
    private static final Pattern FIELD = Pattern.compile("public static (?:final )?int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+);");
    /**
     * [^}]* stops at the first closing brace, so group 2 is the raw list of entries between the
     * braces.
     */
    private static final Pattern ARRAY = Pattern.compile("public static (?:final )?int\\[\\] (\\w+)\\s*=\\s*\\{([^}]*)}");

    public static void main(String[] args) throws Exception {
        if (args[0].equals("stable")) {
            Map<String, Integer> ids = new LinkedHashMap<>();
            // args[1] is the output path, so the R files start at index 2. A later file overwrites
            // an earlier one's id for the same key, but the key keeps its first position in the
            // LinkedHashMap.
            for (int i = 2; i < args.length; i++) {
                ids.putAll(read(Files.readString(Path.of(args[i]))));
            }
            StringBuilder out = new StringBuilder();
            for (Map.Entry<String, Integer> e : ids.entrySet()) {
                String[] typeName = e.getKey().split("/");
                // In R classes, dots in style names appear as underscores, so style/Theme_App is
                // written as Theme.App.
                String name = typeName[0].equals("style") ? typeName[1].replace('_', '.') : typeName[1];
                // %08x pads to eight hex digits, so 2131230721 is written as 0x7f080001.
                out.append(String.format("com.valrodex.pixel4d:%s/%s = 0x%08x%n", typeName[0], name, e.getValue()));
            }
            Files.writeString(Path.of(args[1]), out);
        } else {
            Map<String, Integer> generated = read(Files.readString(Path.of(args[1])));
            Map<String, Integer> committed = read(Files.readString(Path.of(args[2])));
            int drift = 0;
            // Only committed keys are checked; a resource that only one side has is never
            // reported.
            for (Map.Entry<String, Integer> e : committed.entrySet()) {
                Integer linked = generated.get(e.getKey());
                if (linked != null && !linked.equals(e.getValue())) {
                    System.err.printf("id drift: %s is 0x%08x, R.java says 0x%08x%n", e.getKey(), linked, e.getValue());
                    drift++;
                }
            }
            // Every drift is printed before the exit, and a normal return means status 0.
            if (drift > 0) {
                System.exit(1);
            }
        }
    }

    /** type/name to id, for the resources of one R class (styleable indexes give attr ids). */
    static Map<String, Integer> read(String source) {
        Map<String, Integer> ids = new LinkedHashMap<>();
        Map<String, String[]> arrays = new LinkedHashMap<>();
        Matcher c = CLASS.matcher(source);
        // `start` and `type` describe the header found last; its body is handled once the next
        // header is found or the text ends.
        int start = -1;
        String type = null;
        while (true) {
            boolean more = c.find();
            // `type` is null for the text before the first header, and the outer R class is
            // skipped.
            if (type != null && !type.equals("R")) {
                String body = source.substring(start, more ? c.start() : source.length());
                Matcher a = ARRAY.matcher(body);
                while (a.find()) {
                    // `arrays` is not reset per class, so a later styleable class can still see
                    // arrays from earlier bodies. Example: "{ 0x7f040001, 16842901 }" splits into
                    // two strings.
                    arrays.put(a.group(1), a.group(2).trim().split("\\s*,\\s*"));
                }
                Matcher f = FIELD.matcher(body);
                while (f.find()) {
                    int value = Integer.decode(f.group(2));
                    // Int fields in styleable are indexes into the arrays, not resource ids.
                    if (!type.equals("styleable")) {
                        ids.put(type + "/" + f.group(1), value);
                    }
                }
                if (type.equals("styleable")) {
                    // A fresh matcher is needed because the first scan has used up `f`.
                    f = FIELD.matcher(body);
                    while (f.find()) {
                        String field = f.group(1);
                        // Field MyView_color with value 2, against array MyView, yields attr/color
                        // with the array's third entry.
                        for (Map.Entry<String, String[]> e : arrays.entrySet()) {
                            String prefix = e.getKey() + "_";
                            int index = Integer.parseInt(f.group(2));
                            // Only plain decimal entries qualify, so hex entries such as
                            // 0x7f040001 are skipped.
                            if (field.startsWith(prefix) && index < e.getValue().length
                                    && e.getValue()[index].matches("\\d+")) {
                                int value = Integer.parseInt(e.getValue()[index]);
                                // Only ids whose top byte is 0x7f are kept; 16842901 (0x01010095)
                                // is dropped.
                                if ((value >>> 24) == 0x7f) {
                                    // An attr id that is already recorded, from the attr class or
                                    // an earlier array, wins.
                                    ids.putIfAbsent("attr/" + field.substring(prefix.length()), value);
                                }
                            }
                        }
                    }
                }
            }
            if (!more) {
                break;
            }
            // The new header becomes the class whose body the next iteration reads.
            type = c.group(1);
            start = c.end();
        }
        return ids;
    }
}
