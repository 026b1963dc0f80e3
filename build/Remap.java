// Rewrites an Android library's classes.jar from the old support names to the androidx ones the build has
// (android/support/v7/widget -> androidx/recyclerview/widget, android/support/annotation -> androidx/annotation),
// as Jetifier would. The pom's unpack step runs it (java's source-file mode, asm + asm-commons on the class path)
// on expandablerecyclerview's classes.jar before that goes to target/aar-classes. Usage: Remap <in.jar> <out.jar>
import java.io.*; import java.util.*; import java.util.zip.*;
import org.objectweb.asm.*; import org.objectweb.asm.commons.*;
public class Remap {
  public static void main(String[] a) throws Exception {
    Remapper r = new Remapper() { @Override public String map(String n) {
      if (n.startsWith("android/support/v7/widget/")) return "androidx/recyclerview/widget/" + n.substring(26);
      if (n.startsWith("android/support/annotation/")) return "androidx/annotation/" + n.substring(27);
      return n; } };
    try (ZipInputStream in = new ZipInputStream(new FileInputStream(a[0])); ZipOutputStream out = new ZipOutputStream(new FileOutputStream(a[1]))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        byte[] b = in.readAllBytes();
        if (e.getName().endsWith(".class")) { ClassReader cr = new ClassReader(b); ClassWriter cw = new ClassWriter(0); cr.accept(new ClassRemapper(cw, r), 0); b = cw.toByteArray(); }
        out.putNextEntry(new ZipEntry(e.getName())); out.write(b); out.closeEntry();
      }
    }
  }
}
