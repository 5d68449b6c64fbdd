// Stand-in for the MDF-e client library of the tax authority (not available): protocol data.
package manifestocteeletronico.services;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class InfProt {

    private String tpAmb;
    private String chMDFe;
    private String dhRecbto;
    private String nProt;
    private short cStat;
    private String xMotivo;

    public String getTpAmb() { return tpAmb; }
    public void setTpAmb(String tpAmb) { this.tpAmb = tpAmb; }
    public String getChMDFe() { return chMDFe; }
    public void setChMDFe(String chMDFe) { this.chMDFe = chMDFe; }
    public String getDhRecbto() { return dhRecbto; }
    public void setDhRecbto(String dhRecbto) { this.dhRecbto = dhRecbto; }
    public String getNProt() { return nProt; }
    public void setNProt(String nProt) { this.nProt = nProt; }
    public short getCStat() { return cStat; }
    public void setCStat(short cStat) { this.cStat = cStat; }
    public String getXMotivo() { return xMotivo; }
    public void setXMotivo(String xMotivo) { this.xMotivo = xMotivo; }
}
