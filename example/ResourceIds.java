/*
 * Prints the hex value of each TYPE NAME pair from the command line, read from the app's R table
 * and from the library's. main takes the arguments two at a time and calls lookUp once per table.
 * lookUp returns null when a table lacks the type or name, so main can say which table has it.
 */
import java.util.Arrays;
import java.util.stream.Collectors;

/**
 * Prints a resource's value from the app's table and from the library's.
 * Run after the build: java -cp target/classes example/ResourceIds.java TYPE NAME [TYPE NAME ...]
 */
public class ResourceIds {

    public static void main(String[] args) {
        // An odd count would leave a TYPE without its NAME, so the run stops with status 2 before
        // any lookup.
        if (args.length == 0 || args.length % 2 != 0) {
            System.err.println("usage: java -cp target/classes example/ResourceIds.java TYPE NAME [TYPE NAME ...]");
            System.exit(2);
        }
        for (int i = 0; i < args.length; i += 2) {
            String type = args[i];
            String name = args[i + 1];
            String app = lookUp("com.belbetro.pengo.R", type, name);
            String library = lookUp("com.tt.androidutil.R", type, name);
            if (app == null && library == null) {
                System.out.println(type + " " + name + ": neither table has it");
            } else {
                System.out.println(type + " " + name + ": app " + (app == null ? "has no such name" : app)
                        + ", library " + (library == null ? "has no such name" : library));
            }
        }
    }

    /** The constant's value in hex, or null where the table has no such type or name. */
    private static String lookUp(String table, String type, String name) {
        try {
            // TYPE names a nested class such as R$string, and NAME names its static field, so
            // get(null) needs no instance.
            Object value = Class.forName(table + "$" + type).getField(name).get(null);
            if (value instanceof int[]) {
                return Arrays.stream((int[]) value).mapToObj(ResourceIds::hex).collect(Collectors.joining(", ", "[", "]"));
            }
            return hex((Integer) value);
        } catch (ClassNotFoundException | NoSuchFieldException e) {
            return null;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(int id) {
        // Pads to eight hex digits, so 16 prints as 0x00000010.
        return String.format("0x%08x", id);
    }
}
