/*
 * Compiles one class from source text and returns its .class bytes. compileCode writes the source
 * into a fresh temporary directory and asks run to compile it into an "out" folder. Either an
 * external javac under the given JDK or the in-process system compiler does the work. compileCode
 * then looks for the class file and finally deletes the whole directory with delete, whether the
 * compile succeeded or not.
 */
package com.touchcomp.basementortools.tools.java;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

import com.touchcomp.basementorexceptions.exceptions.impl.invalidstate.ExceptionInvalidState;

/**
 * Compiles the source of one Java class (against the program's classpath) into its bytecode.
 */
public class ToolJava {

    /**
     * The bytecode of the class named className compiled from the source, with the javac of
     * the JDK at jdkHome when given, otherwise with the compiler of the running JDK. Compile
     * errors are reported as ExceptionInvalidState with the compiler's messages.
     */
    public static byte[] compileCode(String jdkHome, String className, String source) throws ExceptionInvalidState {
        if (className == null || className.trim().isEmpty() || source == null) {
            throw new ExceptionInvalidState("Informe o nome e o conteudo da classe.");
        }
        // javac requires the file to be named after the public class. For example, "com.x.Foo" is
        // written as Foo.java.
        String simpleName = className.trim().substring(className.trim().lastIndexOf('.') + 1);
        Path dir = null;
        try {
            dir = Files.createTempDirectory("compile");
            Path src = dir.resolve(simpleName + ".java");
            Files.write(src, source.getBytes(StandardCharsets.UTF_8));
            Path out = Files.createDirectories(dir.resolve("out"));
            List<String> args = new ArrayList<>();
            args.add("-encoding");
            args.add("UTF-8");
            args.add("-cp");
            // The running program's classpath lets the source refer to the program's own classes.
            args.add(System.getProperty("java.class.path"));
            args.add("-d");
            args.add(out.toString());
            args.add(src.toString());
            // The compiler's exit status is not checked: success is judged by whether the class
            // file exists, and the collected messages are used only for the error text.
            String messages = run(jdkHome, args);
            try (Stream<Path> s = Files.walk(out)) {
                // The tree is walked because -d creates package subfolders, for example
                // out/com/x/Foo.class. Only the top-level Foo.class is returned; nested classes'
                // Foo$Inner.class files are ignored.
                Optional<Path> cls = s.filter(p -> p.getFileName().toString().equals(simpleName + ".class")).findFirst();
                if (!cls.isPresent()) {
                    throw new ExceptionInvalidState("Erro de compilacao:\n" + messages);
                }
                return Files.readAllBytes(cls.get());
            }
        } catch (IOException | InterruptedException ex) {
            throw new ExceptionInvalidState("Erro ao compilar a classe: " + ex.getMessage(), ex);
        } finally {
            // This runs on every path, including when ExceptionInvalidState is thrown above, so no
            // temporary files remain.
            delete(dir == null ? null : dir.toFile());
        }
    }

    private static String run(String jdkHome, List<String> args) throws IOException, InterruptedException {
        File javac = jdkHome == null || jdkHome.trim().isEmpty() ? null : new File(new File(jdkHome.trim(), "bin"), "javac");
        // The plain name matches on Unix-like systems and the ".exe" name on Windows. If neither
        // exists, the in-process compiler is used instead.
        if (javac != null && (javac.exists() || new File(javac.getPath() + ".exe").exists())) {
            List<String> cmd = new ArrayList<>();
            cmd.add(javac.exists() ? javac.getPath() : javac.getPath() + ".exe");
            cmd.addAll(args);
            // Error output is merged into standard output so one stream holds all messages.
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            // The output is read to its end before waitFor, so the child cannot block on a full
            // pipe while this thread waits for it to exit.
            String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            p.waitFor();
            return output;
        }
        // This is null when the running Java has no compiler, so a JDK folder is then required.
        JavaCompiler compiler = ToolProvider.getSystemJavaCompiler();
        if (compiler == null) {
            throw new ExceptionInvalidState("Nenhum compilador Java disponivel: informe o diretorio do JDK.");
        }
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        // Standard output and error share one buffer, so both appear in the returned text.
        compiler.run(null, err, err, args.toArray(new String[0]));
        return err.toString(StandardCharsets.UTF_8);
    }

    private static void delete(File f) {
        if (f == null) {
            return;
        }
        // Children are deleted first because File.delete fails on a non-empty folder. listFiles
        // returns null for a plain file, which ends the recursion.
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                delete(c);
            }
        }
        f.delete();
    }
}
