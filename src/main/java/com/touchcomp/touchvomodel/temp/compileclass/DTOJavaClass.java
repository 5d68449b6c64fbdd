/*
 * Plain bean passed between the caller and the compile step. It has no logic, so nothing decodes
 * the base64 texts or checks them against the class name.
 */
package com.touchcomp.touchvomodel.temp.compileclass;

/**
 * A Java class sent for compilation: its name, the Java version to compile for, its source and,
 * in the answer, the compiled bytecode (both in base64).
 */
public class DTOJavaClass {

    private String javaClassName;
    /**
     * Target Java version kept as free text; this bean does not check its form.
     */
    private String javaCompilerVersion;
    /**
     * Both base64 fields are plain Strings; decoding to bytes is left to whoever reads them.
     */
    private String javaSourceClassBase64;
    private String javaCompiledClassBase64;

    public String getJavaClassName() {
        return javaClassName;
    }

    public void setJavaClassName(String javaClassName) {
        this.javaClassName = javaClassName;
    }

    public String getJavaCompilerVersion() {
        return javaCompilerVersion;
    }

    public void setJavaCompilerVersion(String javaCompilerVersion) {
        this.javaCompilerVersion = javaCompilerVersion;
    }

    public String getJavaSourceClassBase64() {
        return javaSourceClassBase64;
    }

    public void setJavaSourceClassBase64(String javaSourceClassBase64) {
        this.javaSourceClassBase64 = javaSourceClassBase64;
    }

    public String getJavaCompiledClassBase64() {
        return javaCompiledClassBase64;
    }

    public void setJavaCompiledClassBase64(String javaCompiledClassBase64) {
        this.javaCompiledClassBase64 = javaCompiledClassBase64;
    }
}
