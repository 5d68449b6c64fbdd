// Stand-in for the XML marshalling helper of the tax authority's client library (not available):
// converts between the JAXB data classes of the stand-in models and XML text.
package utilities;

import java.io.StringReader;
import java.io.StringWriter;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.transform.stream.StreamSource;

public class MarshallerUtil {

    public static Object umarshall(String xml, Class clazz) throws JAXBException {
        JAXBContext ctx = JAXBContext.newInstance(clazz);
        Object ret = ctx.createUnmarshaller().unmarshal(new StreamSource(new StringReader(xml)), clazz);
        return ret instanceof JAXBElement ? ((JAXBElement) ret).getValue() : ret;
    }

    public static String marshall(Object obj) throws JAXBException {
        Marshaller m = JAXBContext.newInstance(obj.getClass()).createMarshaller();
        m.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
        m.setProperty(Marshaller.JAXB_FRAGMENT, Boolean.TRUE);
        StringWriter w = new StringWriter();
        m.marshal(obj, w);
        return w.toString();
    }
}
