// Stand-in for the MDF-e client library of the tax authority (not available): writes the MDF-e
// XML without signing or sending it.
package manifestocteeletronico.services;

import javax.xml.bind.JAXBException;
import manifestocteeletronico.model.TMDFe;
import utilities.MarshallerUtil;

public class ManifestoCteRecepcao {

    public String gerarXMLSemValidade(TMDFe mdfe) throws JAXBException {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + MarshallerUtil.marshall(mdfe);
    }
}
