/*
 * Marshals any JAXB-annotated object to an XML string, wrapping JAXB failures in ExceptionJaxb
 * with the class name. A null object throws NullPointerException at getClass.
 */
package com.touchcomp.basementortools.tools.jaxb;

import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

import com.touchcomp.basementorexceptions.exceptions.impl.jaxb.ExceptionJaxb;

/**
 * JAXB marshalling of the XML model classes.
 */
public class ToolJaxb {

    /** The XML of the JAXB object (UTF-8, without the XML declaration). */
    public static String toXMl(Object object) throws ExceptionJaxb {
        try {
            // A new JAXBContext is built for the object's runtime class on every call.
            Marshaller m = JAXBContext.newInstance(object.getClass()).createMarshaller();
            m.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
            // The fragment property leaves out the XML declaration, so the result can be embedded
            // in another document.
            m.setProperty(Marshaller.JAXB_FRAGMENT, Boolean.TRUE);
            StringWriter w = new StringWriter();
            m.marshal(object, w);
            return w.toString();
        } catch (JAXBException ex) {
            throw new ExceptionJaxb("Erro ao gerar o XML de " + object.getClass().getSimpleName() + ": " + ex.getMessage(), ex);
        }
    }
}
