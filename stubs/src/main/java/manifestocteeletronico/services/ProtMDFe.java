// Stand-in for the MDF-e client library of the tax authority (not available): protocol block.
package manifestocteeletronico.services;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class ProtMDFe {

    private InfProt infProt;

    public InfProt getInfProt() { return infProt; }
    public void setInfProt(InfProt infProt) { this.infProt = infProt; }
}
