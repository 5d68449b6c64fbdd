/*
 * Validates a password with a single LDAP simple bind. Success means the bind went through, and
 * the context is closed immediately.
 */
package com.touchcomp.basementortools.tools.ldap;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

/**
 * Checks a user's password against an LDAP directory by binding with the user's DN.
 */
public class ToolLdap {

    /** True when the directory at url accepts the DN and password (simple bind). */
    public static boolean autenticar(String url, String dn, String password) {
        // A simple bind with an empty password is an unauthenticated bind in LDAP, which a server
        // can accept without checking the DN, so empty passwords are refused here.
        if (password == null || password.isEmpty()) {
            return false;
        }
        Hashtable<String, String> env = new Hashtable<>();
        env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
        env.put(Context.PROVIDER_URL, url);
        env.put(Context.SECURITY_AUTHENTICATION, "simple");
        env.put(Context.SECURITY_PRINCIPAL, dn);
        env.put(Context.SECURITY_CREDENTIALS, password);
        // This is the JNDI LDAP provider's connect timeout in milliseconds; it does not limit the
        // time spent waiting for the bind reply.
        env.put("com.sun.jndi.ldap.connect.timeout", "5000");
        try {
            DirContext ctx = new InitialDirContext(env);
            ctx.close();
            return true;
        } catch (NamingException ex) {
            return false;
        }
    }
}
