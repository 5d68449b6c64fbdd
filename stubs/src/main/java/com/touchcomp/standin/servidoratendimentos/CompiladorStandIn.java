/*
 * STAND-IN: the remote class compiler of the vendor's service server. It compiles the class sent
 * with this machine's JDK (javax.tools), for the Java version asked. Part of
 * ServidorAtendimentosStandIn.
 */
package com.touchcomp.standin.servidoratendimentos;

import com.touchcomp.touchvomodel.temp.compileclass.DTOJavaClass;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;

import javax.tools.Diagnostic;
import javax.tools.DiagnosticCollector;
import javax.tools.FileObject;
import javax.tools.ForwardingJavaFileManager;
import javax.tools.JavaCompiler;
import javax.tools.JavaFileManager;
import javax.tools.JavaFileObject;
import javax.tools.SimpleJavaFileObject;
import javax.tools.ToolProvider;

public class CompiladorStandIn {

    public static DTOJavaClass compilar(DTOJavaClass in) {
        JavaCompiler compiler = ToolProvider.getSystemJavaCompiler();
        if (compiler == null) {
            throw new IllegalStateException("Compilador Java indisponível no servidor.");
        }
        String nome = in.getJavaClassName().trim();
        String fonte = new String(Base64.getDecoder().decode(in.getJavaSourceClassBase64()), StandardCharsets.UTF_8);
        JavaFileObject src = new SimpleJavaFileObject(URI.create("string:///" + nome.replace('.', '/') + ".java"), JavaFileObject.Kind.SOURCE) {
            @Override
            public CharSequence getCharContent(boolean ignoreEncodingErrors) {
                return fonte;
            }
        };
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DiagnosticCollector<JavaFileObject> diag = new DiagnosticCollector<>();
        JavaFileManager fm = new ForwardingJavaFileManager<JavaFileManager>(compiler.getStandardFileManager(diag, null, StandardCharsets.UTF_8)) {
            @Override
            public JavaFileObject getJavaFileForOutput(Location l, String className, JavaFileObject.Kind k, FileObject sibling) {
                return new SimpleJavaFileObject(URI.create("mem:///" + className.replace('.', '/') + ".class"), k) {
                    @Override
                    public OutputStream openOutputStream() {
                        // Inner classes would be appended too; the BI class is a single class.
                        return className.equals(nome) || className.endsWith("." + nome) || nome.endsWith("." + className) ? bytes : new ByteArrayOutputStream();
                    }
                };
            }
        };
        List<String> opts = new ArrayList<>();
        if (in.getJavaCompilerVersion() != null) {
            opts.add("--release");
            opts.add(in.getJavaCompilerVersion());
        }
        opts.add("-classpath");
        opts.add(System.getProperty("java.class.path"));
        boolean ok = compiler.getTask(null, fm, diag, opts, null, List.of(src)).call();
        if (!ok || bytes.size() == 0) {
            StringBuilder sb = new StringBuilder();
            for (Diagnostic<? extends JavaFileObject> d : diag.getDiagnostics()) {
                sb.append("Linha ").append(d.getLineNumber()).append(": ").append(d.getMessage(Locale.getDefault())).append("\n");
            }
            throw new IllegalArgumentException(sb.length() > 0 ? sb.toString() : "A classe " + nome + " não foi gerada.");
        }
        DTOJavaClass ret = new DTOJavaClass();
        ret.setJavaClassName(nome);
        ret.setJavaCompilerVersion(in.getJavaCompilerVersion());
        ret.setJavaCompiledClassBase64(Base64.getEncoder().encodeToString(bytes.toByteArray()));
        return ret;
    }
}
