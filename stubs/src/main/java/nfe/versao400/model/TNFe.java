// Stand-in for the NF-e 4.00 schema binding of the tax authority's client library (not available): JAXB data class.
package nfe.versao400.model;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Every setter in this stub takes any Object and stores its toString(), with null staying null,
 * and every leaf is held as a String. The schema-generated class takes the declared type instead,
 * so a number or enum that compiles here would not compile against the real setter.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "NFe")
public class TNFe {
    @XmlElement(name = "infNFe")
    private InfNFe infNFe;
    public InfNFe getInfNFe() { return infNFe; }
    public void setInfNFe(InfNFe value) { this.infNFe = value; }

    @XmlAccessorType(XmlAccessType.FIELD)
    public static class InfNFe {
        @XmlAttribute(name = "versao")
        private String versao;
        public String getVersao() { return versao; }
        public void setVersao(Object value) { this.versao = value == null ? null : value.toString(); }
        @XmlAttribute(name = "Id")
        private String id;
        public String getId() { return id; }
        public void setId(Object value) { this.id = value == null ? null : value.toString(); }
        @XmlElement(name = "ide")
        private Ide ide;
        public Ide getIde() { return ide; }
        public void setIde(Ide value) { this.ide = value; }
        @XmlElement(name = "emit")
        private Emit emit;
        public Emit getEmit() { return emit; }
        public void setEmit(Emit value) { this.emit = value; }
        @XmlElement(name = "dest")
        private Dest dest;
        public Dest getDest() { return dest; }
        public void setDest(Dest value) { this.dest = value; }
        @XmlElement(name = "entrega")
        private TLocal entrega;
        public TLocal getEntrega() { return entrega; }
        public void setEntrega(TLocal value) { this.entrega = value; }
        @XmlElement(name = "det")
        private List<Det> det;
        public List<Det> getDet() {
            if (det == null) {
                det = new ArrayList<>();
            }
            return det;
        }
        @XmlElement(name = "total")
        private Total total;
        public Total getTotal() { return total; }
        public void setTotal(Total value) { this.total = value; }
        @XmlElement(name = "transp")
        private Transp transp;
        public Transp getTransp() { return transp; }
        public void setTransp(Transp value) { this.transp = value; }

        @XmlAccessorType(XmlAccessType.FIELD)
        public static class Ide {
            @XmlElement(name = "cUF")
            private String cUF;
            public String getCUF() { return cUF; }
            public void setCUF(Object value) { this.cUF = value == null ? null : value.toString(); }
            @XmlElement(name = "cNF")
            private String cNF;
            public String getCNF() { return cNF; }
            public void setCNF(Object value) { this.cNF = value == null ? null : value.toString(); }
            @XmlElement(name = "natOp")
            private String natOp;
            public String getNatOp() { return natOp; }
            public void setNatOp(Object value) { this.natOp = value == null ? null : value.toString(); }
            @XmlElement(name = "mod")
            private String mod;
            public String getMod() { return mod; }
            public void setMod(Object value) { this.mod = value == null ? null : value.toString(); }
            @XmlElement(name = "serie")
            private String serie;
            public String getSerie() { return serie; }
            public void setSerie(Object value) { this.serie = value == null ? null : value.toString(); }
            @XmlElement(name = "nNF")
            private String nNF;
            public String getNNF() { return nNF; }
            public void setNNF(Object value) { this.nNF = value == null ? null : value.toString(); }
            @XmlElement(name = "dhEmi")
            private String dhEmi;
            public String getDhEmi() { return dhEmi; }
            public void setDhEmi(Object value) { this.dhEmi = value == null ? null : value.toString(); }
            @XmlElement(name = "dhSaiEnt")
            private String dhSaiEnt;
            public String getDhSaiEnt() { return dhSaiEnt; }
            public void setDhSaiEnt(Object value) { this.dhSaiEnt = value == null ? null : value.toString(); }
            @XmlElement(name = "tpNF")
            private String tpNF;
            public String getTpNF() { return tpNF; }
            public void setTpNF(Object value) { this.tpNF = value == null ? null : value.toString(); }
            @XmlElement(name = "idDest")
            private String idDest;
            public String getIdDest() { return idDest; }
            public void setIdDest(Object value) { this.idDest = value == null ? null : value.toString(); }
            @XmlElement(name = "cMunFG")
            private String cMunFG;
            public String getCMunFG() { return cMunFG; }
            public void setCMunFG(Object value) { this.cMunFG = value == null ? null : value.toString(); }
            @XmlElement(name = "tpImp")
            private String tpImp;
            public String getTpImp() { return tpImp; }
            public void setTpImp(Object value) { this.tpImp = value == null ? null : value.toString(); }
            @XmlElement(name = "tpEmis")
            private String tpEmis;
            public String getTpEmis() { return tpEmis; }
            public void setTpEmis(Object value) { this.tpEmis = value == null ? null : value.toString(); }
            @XmlElement(name = "cDV")
            private String cDV;
            public String getCDV() { return cDV; }
            public void setCDV(Object value) { this.cDV = value == null ? null : value.toString(); }
            @XmlElement(name = "tpAmb")
            private String tpAmb;
            public String getTpAmb() { return tpAmb; }
            public void setTpAmb(Object value) { this.tpAmb = value == null ? null : value.toString(); }
            @XmlElement(name = "finNFe")
            private String finNFe;
            public String getFinNFe() { return finNFe; }
            public void setFinNFe(Object value) { this.finNFe = value == null ? null : value.toString(); }
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        public static class Emit {
            @XmlElement(name = "CNPJ")
            private String CNPJ;
            public String getCNPJ() { return CNPJ; }
            public void setCNPJ(Object value) { this.CNPJ = value == null ? null : value.toString(); }
            @XmlElement(name = "CPF")
            private String CPF;
            public String getCPF() { return CPF; }
            public void setCPF(Object value) { this.CPF = value == null ? null : value.toString(); }
            @XmlElement(name = "xNome")
            private String xNome;
            public String getXNome() { return xNome; }
            public void setXNome(Object value) { this.xNome = value == null ? null : value.toString(); }
            @XmlElement(name = "xFant")
            private String xFant;
            public String getXFant() { return xFant; }
            public void setXFant(Object value) { this.xFant = value == null ? null : value.toString(); }
            @XmlElement(name = "enderEmit")
            private TEndereco enderEmit;
            public TEndereco getEnderEmit() { return enderEmit; }
            public void setEnderEmit(TEndereco value) { this.enderEmit = value; }
            @XmlElement(name = "IE")
            private String IE;
            public String getIE() { return IE; }
            public void setIE(Object value) { this.IE = value == null ? null : value.toString(); }
            @XmlElement(name = "CRT")
            private String CRT;
            public String getCRT() { return CRT; }
            public void setCRT(Object value) { this.CRT = value == null ? null : value.toString(); }
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        public static class Dest {
            @XmlElement(name = "CNPJ")
            private String CNPJ;
            public String getCNPJ() { return CNPJ; }
            public void setCNPJ(Object value) { this.CNPJ = value == null ? null : value.toString(); }
            @XmlElement(name = "CPF")
            private String CPF;
            public String getCPF() { return CPF; }
            public void setCPF(Object value) { this.CPF = value == null ? null : value.toString(); }
            @XmlElement(name = "idEstrangeiro")
            private String idEstrangeiro;
            public String getIdEstrangeiro() { return idEstrangeiro; }
            public void setIdEstrangeiro(Object value) { this.idEstrangeiro = value == null ? null : value.toString(); }
            @XmlElement(name = "xNome")
            private String xNome;
            public String getXNome() { return xNome; }
            public void setXNome(Object value) { this.xNome = value == null ? null : value.toString(); }
            @XmlElement(name = "enderDest")
            private TEndereco enderDest;
            public TEndereco getEnderDest() { return enderDest; }
            public void setEnderDest(TEndereco value) { this.enderDest = value; }
            @XmlElement(name = "indIEDest")
            private String indIEDest;
            public String getIndIEDest() { return indIEDest; }
            public void setIndIEDest(Object value) { this.indIEDest = value == null ? null : value.toString(); }
            @XmlElement(name = "IE")
            private String IE;
            public String getIE() { return IE; }
            public void setIE(Object value) { this.IE = value == null ? null : value.toString(); }
            @XmlElement(name = "email")
            private String email;
            public String getEmail() { return email; }
            public void setEmail(Object value) { this.email = value == null ? null : value.toString(); }
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        public static class Det {
            @XmlAttribute(name = "nItem")
            private String nItem;
            public String getNItem() { return nItem; }
            public void setNItem(Object value) { this.nItem = value == null ? null : value.toString(); }
            @XmlElement(name = "prod")
            private Prod prod;
            public Prod getProd() { return prod; }
            public void setProd(Prod value) { this.prod = value; }
            @XmlElement(name = "infAdProd")
            private String infAdProd;
            public String getInfAdProd() { return infAdProd; }
            public void setInfAdProd(Object value) { this.infAdProd = value == null ? null : value.toString(); }

            @XmlAccessorType(XmlAccessType.FIELD)
            public static class Prod {
                @XmlElement(name = "cProd")
                private String cProd;
                public String getCProd() { return cProd; }
                public void setCProd(Object value) { this.cProd = value == null ? null : value.toString(); }
                @XmlElement(name = "cEAN")
                private String cEAN;
                public String getCEAN() { return cEAN; }
                public void setCEAN(Object value) { this.cEAN = value == null ? null : value.toString(); }
                @XmlElement(name = "xProd")
                private String xProd;
                public String getXProd() { return xProd; }
                public void setXProd(Object value) { this.xProd = value == null ? null : value.toString(); }
                @XmlElement(name = "NCM")
                private String NCM;
                public String getNCM() { return NCM; }
                public void setNCM(Object value) { this.NCM = value == null ? null : value.toString(); }
                @XmlElement(name = "CFOP")
                private String CFOP;
                public String getCFOP() { return CFOP; }
                public void setCFOP(Object value) { this.CFOP = value == null ? null : value.toString(); }
                @XmlElement(name = "uCom")
                private String uCom;
                public String getUCom() { return uCom; }
                public void setUCom(Object value) { this.uCom = value == null ? null : value.toString(); }
                @XmlElement(name = "qCom")
                private String qCom;
                public String getQCom() { return qCom; }
                public void setQCom(Object value) { this.qCom = value == null ? null : value.toString(); }
                @XmlElement(name = "vUnCom")
                private String vUnCom;
                public String getVUnCom() { return vUnCom; }
                public void setVUnCom(Object value) { this.vUnCom = value == null ? null : value.toString(); }
                @XmlElement(name = "vProd")
                private String vProd;
                public String getVProd() { return vProd; }
                public void setVProd(Object value) { this.vProd = value == null ? null : value.toString(); }
                @XmlElement(name = "cEANTrib")
                private String cEANTrib;
                public String getCEANTrib() { return cEANTrib; }
                public void setCEANTrib(Object value) { this.cEANTrib = value == null ? null : value.toString(); }
                @XmlElement(name = "uTrib")
                private String uTrib;
                public String getUTrib() { return uTrib; }
                public void setUTrib(Object value) { this.uTrib = value == null ? null : value.toString(); }
                @XmlElement(name = "qTrib")
                private String qTrib;
                public String getQTrib() { return qTrib; }
                public void setQTrib(Object value) { this.qTrib = value == null ? null : value.toString(); }
                @XmlElement(name = "vUnTrib")
                private String vUnTrib;
                public String getVUnTrib() { return vUnTrib; }
                public void setVUnTrib(Object value) { this.vUnTrib = value == null ? null : value.toString(); }
            }
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        public static class Total {
            @XmlElement(name = "ICMSTot")
            private ICMSTot ICMSTot;
            public ICMSTot getICMSTot() { return ICMSTot; }
            public void setICMSTot(ICMSTot value) { this.ICMSTot = value; }

            @XmlAccessorType(XmlAccessType.FIELD)
            public static class ICMSTot {
                @XmlElement(name = "vBC")
                private String vBC;
                public String getVBC() { return vBC; }
                public void setVBC(Object value) { this.vBC = value == null ? null : value.toString(); }
                @XmlElement(name = "vICMS")
                private String vICMS;
                public String getVICMS() { return vICMS; }
                public void setVICMS(Object value) { this.vICMS = value == null ? null : value.toString(); }
                @XmlElement(name = "vBCST")
                private String vBCST;
                public String getVBCST() { return vBCST; }
                public void setVBCST(Object value) { this.vBCST = value == null ? null : value.toString(); }
                @XmlElement(name = "vST")
                private String vST;
                public String getVST() { return vST; }
                public void setVST(Object value) { this.vST = value == null ? null : value.toString(); }
                @XmlElement(name = "vProd")
                private String vProd;
                public String getVProd() { return vProd; }
                public void setVProd(Object value) { this.vProd = value == null ? null : value.toString(); }
                @XmlElement(name = "vFrete")
                private String vFrete;
                public String getVFrete() { return vFrete; }
                public void setVFrete(Object value) { this.vFrete = value == null ? null : value.toString(); }
                @XmlElement(name = "vSeg")
                private String vSeg;
                public String getVSeg() { return vSeg; }
                public void setVSeg(Object value) { this.vSeg = value == null ? null : value.toString(); }
                @XmlElement(name = "vDesc")
                private String vDesc;
                public String getVDesc() { return vDesc; }
                public void setVDesc(Object value) { this.vDesc = value == null ? null : value.toString(); }
                @XmlElement(name = "vII")
                private String vII;
                public String getVII() { return vII; }
                public void setVII(Object value) { this.vII = value == null ? null : value.toString(); }
                @XmlElement(name = "vIPI")
                private String vIPI;
                public String getVIPI() { return vIPI; }
                public void setVIPI(Object value) { this.vIPI = value == null ? null : value.toString(); }
                @XmlElement(name = "vPIS")
                private String vPIS;
                public String getVPIS() { return vPIS; }
                public void setVPIS(Object value) { this.vPIS = value == null ? null : value.toString(); }
                @XmlElement(name = "vCOFINS")
                private String vCOFINS;
                public String getVCOFINS() { return vCOFINS; }
                public void setVCOFINS(Object value) { this.vCOFINS = value == null ? null : value.toString(); }
                @XmlElement(name = "vOutro")
                private String vOutro;
                public String getVOutro() { return vOutro; }
                public void setVOutro(Object value) { this.vOutro = value == null ? null : value.toString(); }
                @XmlElement(name = "vNF")
                private String vNF;
                public String getVNF() { return vNF; }
                public void setVNF(Object value) { this.vNF = value == null ? null : value.toString(); }
            }
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        public static class Transp {
            @XmlElement(name = "modFrete")
            private String modFrete;
            public String getModFrete() { return modFrete; }
            public void setModFrete(Object value) { this.modFrete = value == null ? null : value.toString(); }
            @XmlElement(name = "transporta")
            private Transporta transporta;
            public Transporta getTransporta() { return transporta; }
            public void setTransporta(Transporta value) { this.transporta = value; }
            @XmlElement(name = "veicTransp")
            private TVeiculo veicTransp;
            public TVeiculo getVeicTransp() { return veicTransp; }
            public void setVeicTransp(TVeiculo value) { this.veicTransp = value; }
            @XmlElement(name = "vol")
            private List<Vol> vol;
            public List<Vol> getVol() {
                if (vol == null) {
                    vol = new ArrayList<>();
                }
                return vol;
            }

            @XmlAccessorType(XmlAccessType.FIELD)
            public static class Transporta {
                @XmlElement(name = "CNPJ")
                private String CNPJ;
                public String getCNPJ() { return CNPJ; }
                public void setCNPJ(Object value) { this.CNPJ = value == null ? null : value.toString(); }
                @XmlElement(name = "CPF")
                private String CPF;
                public String getCPF() { return CPF; }
                public void setCPF(Object value) { this.CPF = value == null ? null : value.toString(); }
                @XmlElement(name = "xNome")
                private String xNome;
                public String getXNome() { return xNome; }
                public void setXNome(Object value) { this.xNome = value == null ? null : value.toString(); }
                @XmlElement(name = "IE")
                private String IE;
                public String getIE() { return IE; }
                public void setIE(Object value) { this.IE = value == null ? null : value.toString(); }
                @XmlElement(name = "xEnder")
                private String xEnder;
                public String getXEnder() { return xEnder; }
                public void setXEnder(Object value) { this.xEnder = value == null ? null : value.toString(); }
                @XmlElement(name = "xMun")
                private String xMun;
                public String getXMun() { return xMun; }
                public void setXMun(Object value) { this.xMun = value == null ? null : value.toString(); }
                @XmlElement(name = "UF")
                private String UF;
                public String getUF() { return UF; }
                public void setUF(Object value) { this.UF = value == null ? null : value.toString(); }
            }

            @XmlAccessorType(XmlAccessType.FIELD)
            public static class Vol {
                @XmlElement(name = "qVol")
                private String qVol;
                public String getQVol() { return qVol; }
                public void setQVol(Object value) { this.qVol = value == null ? null : value.toString(); }
                @XmlElement(name = "esp")
                private String esp;
                public String getEsp() { return esp; }
                public void setEsp(Object value) { this.esp = value == null ? null : value.toString(); }
                @XmlElement(name = "marca")
                private String marca;
                public String getMarca() { return marca; }
                public void setMarca(Object value) { this.marca = value == null ? null : value.toString(); }
                @XmlElement(name = "nVol")
                private String nVol;
                public String getNVol() { return nVol; }
                public void setNVol(Object value) { this.nVol = value == null ? null : value.toString(); }
                @XmlElement(name = "pesoL")
                private String pesoL;
                public String getPesoL() { return pesoL; }
                public void setPesoL(Object value) { this.pesoL = value == null ? null : value.toString(); }
                @XmlElement(name = "pesoB")
                private String pesoB;
                public String getPesoB() { return pesoB; }
                public void setPesoB(Object value) { this.pesoB = value == null ? null : value.toString(); }
            }
        }
    }
}
