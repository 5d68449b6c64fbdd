// Stand-in for the MDF-e client library of the tax authority (not available): the reply
// (retMDFe) of the synchronous reception.
package manifestocteeletronico.services;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "retMDFe")
@XmlAccessorType(XmlAccessType.FIELD)
public class ToReceive {

    private String tpAmb;
    private String cUF;
    private short cStat;
    private String xMotivo;
    private ProtMDFe protMDFe;

    public String getTpAmb() { return tpAmb; }
    public void setTpAmb(String tpAmb) { this.tpAmb = tpAmb; }
    public String getCUF() { return cUF; }
    public void setCUF(String cUF) { this.cUF = cUF; }
    public short getCStat() { return cStat; }
    public void setCStat(short cStat) { this.cStat = cStat; }
    public String getXMotivo() { return xMotivo; }
    public void setXMotivo(String xMotivo) { this.xMotivo = xMotivo; }
    public ProtMDFe getProtMDFe() { return protMDFe; }
    public void setProtMDFe(ProtMDFe protMDFe) { this.protMDFe = protMDFe; }
}
