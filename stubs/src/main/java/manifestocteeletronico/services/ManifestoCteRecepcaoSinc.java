// Stand-in for the MDF-e client library of the tax authority (not available). There is no
// web service here: recepcaoSinc checks the message the way the authority's first checks do
// (key format and check digit, issuer CNPJ, documents present) and answers with an
// authorization protocol (cStat 100) or with the rejection found.
package manifestocteeletronico.services;

import java.text.SimpleDateFormat;
import java.util.Date;
import javax.xml.bind.JAXBException;
import manifestocteeletronico.exception.ManifestoCteException;
import manifestocteeletronico.model.TMDFe;
import utilities.MarshallerUtil;

public class ManifestoCteRecepcaoSinc {

    public static EncapsuledMessageRec prepareMessage(TMDFe mdfe, String url) throws ManifestoCteException {
        try {
            EncapsuledMessageRec e = new EncapsuledMessageRec();
            e.mdfe = mdfe;
            e.url = url;
            e.setXmlSend(new ManifestoCteRecepcao().gerarXMLSemValidade(mdfe));
            return e;
        } catch (JAXBException ex) {
            throw new ManifestoCteException("Erro ao gerar o xml do MDF-e.", ex);
        }
    }

    public static void recepcaoSinc(EncapsuledMessageRec e) throws ManifestoCteException {
        if (e.url == null || e.url.trim().isEmpty()) {
            throw new ManifestoCteException("URL de recepcao nao informada.");
        }
        TMDFe.InfMDFe inf = e.mdfe.getInfMDFe();
        ToReceive r = new ToReceive();
        String chave = inf != null && inf.getId() != null ? inf.getId().replace("MDFe", "") : "";
        r.setTpAmb(inf != null && inf.getIde() != null ? inf.getIde().getTpAmb() : null);
        r.setCUF(inf != null && inf.getIde() != null ? inf.getIde().getCUF() : null);
        String rejeicao = validar(inf, chave);
        r.setCStat((short) 104);
        r.setXMotivo("Arquivo processado");
        ProtMDFe prot = new ProtMDFe();
        InfProt ip = new InfProt();
        ip.setTpAmb(r.getTpAmb());
        ip.setChMDFe(chave);
        ip.setDhRecbto(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").format(new Date()));
        if (rejeicao == null) {
            ip.setCStat((short) 100);
            ip.setXMotivo("Autorizado o uso do MDF-e");
            // The protocol number is built here from the clock, whereas the real reception takes
            // nProt from the authority's reply. It is "9" plus the key's first two digits, or
            // "900" when the key is shorter, followed by the current milliseconds modulo 10^12
            // padded to twelve digits. For example, a key starting with 35 gives 935 followed by
            // twelve digits.
            ip.setNProt((chave.length() >= 2 ? "9" + chave.substring(0, 2) : "900") + String.format("%012d", System.currentTimeMillis() % 1000000000000L));
        } else {
            ip.setCStat(Short.valueOf(rejeicao.substring(0, 3)));
            ip.setXMotivo(rejeicao.substring(4));
        }
        prot.setInfProt(ip);
        r.setProtMDFe(prot);
        e.setToReceive(r);
        try {
            e.setXmlReceive(MarshallerUtil.marshall(r));
        } catch (JAXBException ex) {
            throw new ManifestoCteException("Erro ao ler o retorno do MDF-e.", ex);
        }
    }

    private static String validar(TMDFe.InfMDFe inf, String chave) {
        if (inf == null || inf.getIde() == null || inf.getEmit() == null) {
            return "215 Rejeicao: Falha no schema XML";
        }
        if (!chave.matches("\\d{44}")) {
            return "236 Rejeicao: Chave de Acesso invalida (tamanho ou caracteres)";
        }
        if (Character.getNumericValue(chave.charAt(43)) != digito(chave.substring(0, 43))) {
            return "253 Rejeicao: Digito Verificador da chave de acesso composta invalido";
        }
        String cnpj = inf.getEmit().getCNPJ();
        if (cnpj == null || !cnpj.matches("\\d{14}") || !chave.substring(6, 20).equals(cnpj)) {
            return "207 Rejeicao: CNPJ do emitente invalido";
        }
        if (inf.getInfDoc() == null || inf.getInfDoc().getInfMunDescarga().isEmpty()) {
            return "458 Rejeicao: Nao informado documento vinculado ao MDF-e";
        }
        return null;
    }

    /** Modulo 11 check digit of the access key, weights 2..9 from the right. */
    public static int digito(String base) {
        int soma = 0;
        int peso = 2;
        for (int i = base.length() - 1; i >= 0; i--) {
            soma += Character.getNumericValue(base.charAt(i)) * peso;
            peso = peso == 9 ? 2 : peso + 1;
        }
        int resto = soma % 11;
        return (resto == 0 || resto == 1) ? 0 : 11 - resto;
    }

    public static class EncapsuledMessageRec {

        private TMDFe mdfe;
        private String url;
        private String xmlSend;
        private String xmlReceive;
        private ToReceive toReceive;
        private Object auxiliar;
        private String msgProcessada;

        public String getXmlSend() { return xmlSend; }
        public void setXmlSend(String xmlSend) { this.xmlSend = xmlSend; }
        public String getXmlReceive() { return xmlReceive; }
        public void setXmlReceive(String xmlReceive) { this.xmlReceive = xmlReceive; }
        public ToReceive getToReceive() { return toReceive; }
        public void setToReceive(ToReceive toReceive) { this.toReceive = toReceive; }
        public Object getAuxiliar() { return auxiliar; }
        public void setAuxiliar(Object auxiliar) { this.auxiliar = auxiliar; }
        public String getMsgProcessada() { return msgProcessada; }
        public void setMsgProcessada(String msgProcessada) { this.msgProcessada = msgProcessada; }
    }
}
