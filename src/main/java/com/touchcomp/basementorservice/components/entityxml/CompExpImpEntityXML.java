/*
 * Export walks the entity graph by reflection, from entityToXML through toElement, and writes each
 * persistent field as a child element named after the field. Import reverses this in fromElement:
 * it builds objects with their no-argument constructors and fills their fields from those
 * elements. Both recursions share a stack of the objects currently open, newest first. Export uses
 * it to drop links back to an ancestor, and import uses it to restore them. fields, isRelation and
 * isOwned classify every field the same way on both sides, so a change to one side must be
 * mirrored on the other.
 */
package com.touchcomp.basementorservice.components.entityxml;

import com.touchcomp.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Transient;

import mentorcore.database.mentor.CoreBdUtil;

import org.hibernate.Hibernate;
import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;
import org.jdom2.output.Format;
import org.jdom2.output.XMLOutputter;

/**
 * Exports an entity with everything it owns (the relations it saves in cascade) to XML, and reads
 * it back as a new, unsaved entity. Entities it only points to (a company, a person, a menu node)
 * are written by class and identifier and found again in the database on import; the links of the
 * owned children back to their owner are rebuilt.
 */
public class CompExpImpEntityXML {

    /**
     * Writes the entity to the file. The kind (for example the file extension of the kind of
     * entity) and the version of the program that wrote it go into the root element.
     */
    public void entityToFile(File file, Object entity, Object tipo, Long versao) throws ExceptionIO {
        try {
            Files.write(file.toPath(), entityToXML(entity, tipo, versao).getBytes(StandardCharsets.UTF_8));
        } catch (IOException ex) {
            throw new ExceptionIO("Erro ao gravar o arquivo " + file + ": " + ex.getMessage(), ex);
        }
    }

    /**
     * The entity is unproxied first, so the class name written is the mapped class and not a
     * generated proxy class.
     */
    public String entityToXML(Object entity, Object tipo, Long versao) {
        Element root = new Element("entidade");
        root.setAttribute("tipo", String.valueOf(tipo));
        root.setAttribute("versao", String.valueOf(versao));
        root.addContent(toElement(Hibernate.unproxy(entity), new LinkedList<>()));
        StringWriter w = new StringWriter();
        try {
            new XMLOutputter(Format.getPrettyFormat()).output(new Document(root), w);
        } catch (IOException ex) {
            // Writing to a StringWriter performs no real I/O, so this exception is treated as
            // unexpected.
            throw new IllegalStateException(ex);
        }
        return w.toString();
    }

    public Object fileToEntity(File file) throws ExceptionIO {
        try {
            // Read as UTF-8, the same encoding that entityToFile writes.
            return xmlToEntity(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException ex) {
            throw new ExceptionIO("Erro ao ler o arquivo " + file + ": " + ex.getMessage(), ex);
        }
    }

    public Object xmlToEntity(String xml) throws ExceptionIO {
        try {
            // An exported file has no DOCTYPE: one is refused, so no external entity is read.
            SAXBuilder builder = new SAXBuilder();
            builder.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            Element root = builder.build(new StringReader(xml)).getRootElement();
            // Only the first child of the root is read back; any further children are ignored.
            if (!"entidade".equals(root.getName()) || root.getChildren().isEmpty()) {
                throw new ExceptionIO("O arquivo não contém uma entidade exportada.");
            }
            return fromElement(root.getChildren().get(0), new LinkedList<>());
        } catch (JDOMException | IOException ex) {
            throw new ExceptionIO("XML inválido: " + ex.getMessage(), ex);
        } catch (ReflectiveOperationException ex) {
            // Also covers a class name that cannot be loaded or is not an entity, since
            // entityClass reports both as ClassNotFoundException.
            throw new ExceptionIO("Erro ao montar a entidade: " + ex.getMessage(), ex);
        }
    }

    private Element toElement(Object o, LinkedList<Object> stack) {
        Element e = new Element("objeto");
        e.setAttribute("classe", o.getClass().getName());
        // Pushed before the fields and popped after them, so while this object's children are
        // written the stack holds exactly this object and its ancestors.
        stack.push(o);
        for (Field f : fields(o.getClass())) {
            Object v;
            try {
                v = f.get(o);
            } catch (IllegalAccessException ex) {
                throw new IllegalStateException(ex);
            }
            // Null fields and the id are not written, so on import they keep their constructor
            // defaults and the rebuilt entity has no id. A non-owned relation left out this way
            // may instead be filled from the stack.
            if (v == null || f.isAnnotationPresent(Id.class)) {
                continue;
            }
            // Proxies are unwrapped so that the class name and the fields read belong to the real
            // object.
            v = Hibernate.unproxy(v);
            Element fe = new Element(f.getName());
            if (isOwned(f)) {
                if (v instanceof Collection) {
                    for (Object item : (Collection) v) {
                        fe.addContent(toElement(Hibernate.unproxy(item), stack));
                    }
                } else {
                    fe.addContent(toElement(v, stack));
                }
            } else if (isRelation(f)) {
                final Object ref = v;
                // Non-owned collections are not written at all. A reference to an object already
                // on the stack is a link back to an owner; it is skipped so that import can relink
                // it.
                if (v instanceof Collection || stack.stream().anyMatch(x -> x == ref)) {
                    continue;
                }
                fe.setAttribute("classe", v.getClass().getName());
                // For example, a referenced entity with id 7 is written with ref="7", and one
                // without an id is written with ref="null".
                fe.setAttribute("ref", String.valueOf(idOf(v)));
            } else {
                fe.setText(toText(v));
            }
            e.addContent(fe);
        }
        stack.pop();
        return e;
    }

    private Object fromElement(Element e, LinkedList<Object> stack) throws ReflectiveOperationException {
        // The class named in the file is checked by entityClass before any instance is created.
        Class c = entityClass(e.getAttributeValue("classe"));
        Object o = c.getDeclaredConstructor().newInstance();
        // Pushed so that the owned children read below can find this object as their owner.
        stack.push(o);
        for (Field f : fields(c)) {
            Element fe = e.getChild(f.getName());
            if (fe == null) {
                if (isRelation(f) && !isOwned(f)) {
                    // A link back to an owner is rebuilt from the objects being read.
                    for (Object a : stack) {
                        if (a != o && f.getType().isInstance(a)) {
                            f.set(o, a);
                            break;
                        }
                    }
                }
                continue;
            }
            if (isOwned(f)) {
                // The collection field receives a new ArrayList holding the rebuilt children in
                // file order.
                if (Collection.class.isAssignableFrom(f.getType())) {
                    List l = new ArrayList();
                    for (Element item : fe.getChildren()) {
                        l.add(fromElement(item, stack));
                    }
                    f.set(o, l);
                } else if (!fe.getChildren().isEmpty()) {
                    f.set(o, fromElement(fe.getChildren().get(0), stack));
                }
            } else if (isRelation(f)) {
                Class rc = entityClass(fe.getAttributeValue("classe"));
                // The ref text is converted to the target class's id type, and the row is then
                // loaded by that id in the current session.
                f.set(o, CoreBdUtil.getInstance().getSession().get(rc, toId(rc, fe.getAttributeValue("ref"))));
            } else {
                f.set(o, fromText(f.getType(), fe.getText()));
            }
        }
        stack.pop();
        return o;
    }

    /** The class named in the file, which must be an entity, as every class an export writes is. */
    private static Class entityClass(String name) throws ClassNotFoundException {
        // With initialize set to false, the class is loaded without running its static
        // initializers, so a class that fails the entity check never runs its static code.
        Class c = Class.forName(name, false, CompExpImpEntityXML.class.getClassLoader());
        if (!c.isAnnotationPresent(Entity.class)) {
            throw new ClassNotFoundException("A classe " + name + " não é uma entidade.");
        }
        return c;
    }

    private static List<Field> fields(Class c) {
        List<Field> ret = new ArrayList<>();
        // Walks from the class up through its superclasses, listing subclass fields before
        // inherited ones and stopping before Object.
        for (Class k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                // Static fields, transient-modifier fields and @Transient fields are left out on
                // both export and import.
                if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers()) && !f.isAnnotationPresent(Transient.class)) {
                    f.setAccessible(true);
                    ret.add(f);
                }
            }
        }
        return ret;
    }

    private static boolean isRelation(Field f) {
        return f.isAnnotationPresent(ManyToOne.class) || f.isAnnotationPresent(OneToOne.class)
                || f.isAnnotationPresent(OneToMany.class) || f.isAnnotationPresent(ManyToMany.class);
    }

    private static boolean isOwned(Field f) {
        if (f.isAnnotationPresent(OneToMany.class)) {
            // Any cascade type at all marks a relation as owned. A relation with an empty cascade
            // list is only a reference.
            return f.getAnnotation(OneToMany.class).cascade().length > 0;
        }
        if (f.isAnnotationPresent(OneToOne.class)) {
            return f.getAnnotation(OneToOne.class).cascade().length > 0;
        }
        if (f.isAnnotationPresent(ManyToOne.class)) {
            return f.getAnnotation(ManyToOne.class).cascade().length > 0;
        }
        return f.isAnnotationPresent(ManyToMany.class) && f.getAnnotation(ManyToMany.class).cascade().length > 0;
    }

    private static Object idOf(Object entity) {
        // Returns the value of the first @Id field found, or null when the class has none, which
        // toElement writes as "null".
        for (Field f : fields(entity.getClass())) {
            if (f.isAnnotationPresent(Id.class)) {
                try {
                    return f.get(entity);
                } catch (IllegalAccessException ex) {
                    throw new IllegalStateException(ex);
                }
            }
        }
        return null;
    }

    private static java.io.Serializable toId(Class c, String ref) {
        for (Field f : fields(c)) {
            if (f.isAnnotationPresent(Id.class)) {
                // Converts ref through fromText to the id field's type; for example, "7" becomes
                // Long 7 for a Long id.
                return (java.io.Serializable) fromText(f.getType(), ref);
            }
        }
        // With no @Id field, the raw text is used as the key.
        return ref;
    }

    private static String toText(Object v) {
        // Byte arrays become Base64, dates become epoch milliseconds and enums become their
        // constant name; fromText reverses each of these.
        if (v instanceof byte[]) {
            return Base64.getEncoder().encodeToString((byte[]) v);
        }
        if (v instanceof Date) {
            // This also covers the java.sql date subclasses, since they extend Date.
            return String.valueOf(((Date) v).getTime());
        }
        if (v instanceof Enum) {
            return ((Enum) v).name();
        }
        return String.valueOf(v);
    }

    private static Object fromText(Class t, String s) {
        // The text null reads back as null, which matches String.valueOf of a null value.
        if (s == null || "null".equals(s)) {
            return null;
        }
        if (t == String.class) {
            return s;
        }
        if (t == byte[].class) {
            return Base64.getDecoder().decode(s);
        }
        if (t == Long.class || t == long.class) {
            return Long.valueOf(s);
        }
        if (t == Integer.class || t == int.class) {
            return Integer.valueOf(s);
        }
        if (t == Short.class || t == short.class) {
            return Short.valueOf(s);
        }
        if (t == Double.class || t == double.class) {
            return Double.valueOf(s);
        }
        if (t == Float.class || t == float.class) {
            return Float.valueOf(s);
        }
        if (t == Boolean.class || t == boolean.class) {
            return Boolean.valueOf(s);
        }
        if (t == java.math.BigDecimal.class) {
            return new java.math.BigDecimal(s);
        }
        // The SQL date types are tested before the general Date case so that the field gets its
        // exact type.
        if (t == java.sql.Timestamp.class) {
            return new java.sql.Timestamp(Long.parseLong(s));
        }
        if (t == java.sql.Date.class) {
            return new java.sql.Date(Long.parseLong(s));
        }
        if (Date.class.isAssignableFrom(t)) {
            return new Date(Long.parseLong(s));
        }
        if (t.isEnum()) {
            return Enum.valueOf(t, s);
        }
        // This is unchecked and xmlToEntity does not catch it, so it reaches the caller unwrapped.
        throw new IllegalArgumentException("Tipo não suportado na importação: " + t.getName());
    }
}
