/*
 * Checks online whether the logged-in company appears on a remote block list, and stops it with a
 * validation error if so. validaMentor first guards against a missing user or company.
 * validarBloqueioOnline then downloads the list into a temporary file, hashes the company's CNPJ
 * with MD5 and looks that hash up among the XML entries. Only a positive match blocks; download or
 * parse failures are logged and let the check pass.
 */
package mentor.gui.frame.framework.validacao.validacao;

import com.touchcomp.basementor.constants.enums.proxy.EnumConstTipoProxy;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.Usuario;
import com.touchcomp.basementorexceptions.exceptions.ExceptionBase;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementormessages.MessagesBaseMentor;
import com.touchcomp.basementorproperties.local.NetworkPropertiesDadosLocal;
import com.touchcomp.basementorservice.components.proxy.CompProxy;
import com.touchcomp.basementortools.tools.downloadweb.ToolDownloadWeb;
import com.touchcomp.basementortools.tools.md5.ToolMD5;

import java.io.File;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import mentor.service.StaticObjects;

import mentorcore.exceptions.ExceptionValidation;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;

public class ValidacaoBloqueio {

    TLogger logger = TLogger.get(ValidacaoBloqueio.class);

    /**
     * Skips the check entirely when there is no user, the user has no identifier, or no company is
     * logged in.
     */
    public void validaMentor(Empresa logada, Usuario user) throws ExceptionValidation {

        if (user == null) {
            return;
        }

        if (user.getIdentificador() == null) {
            return;
        }
        if (logada == null) {
            return;
        }

        try {
            validarBloqueioOnline(logada);
        } catch (ExceptionValidation ex) {
            // A block is passed on unchanged. Any other failure, such as an unreachable server, is
            // only logged, so it does not stop the user.
            throw ex;
        } catch (Exception ex) {
            logger.error(ex.getClass(), ex);
        }

    }

    private File getFile(Empresa logada) throws IOException, ExceptionBase {
        File f = File.createTempFile("xml", ".xml");
        String servidor = NetworkPropertiesDadosLocal.getInstance().getEnderecoServidorArquivosTouch(CompProxy.getProxy(StaticObjects.getProxy(EnumConstTipoProxy.NAVEGACAO_HTTP)));
        String xmlFile = servidor + "/mentor/check/clientes_bloqueados_v1.file";

        ToolDownloadWeb.downloadFileToServer(f, xmlFile, CompProxy.getProxy(StaticObjects.getProxy(EnumConstTipoProxy.NAVEGACAO_HTTP)));

        return f;
    }

    /**
     * The CNPJ is compared only in hashed form, so entries in the downloaded list are matched
     * against its MD5 digest.
     */
    private String getCNPJHash(String cnpj) throws NoSuchAlgorithmException {
        return ToolMD5.md5(cnpj);
    }

    private Boolean validarNoXML(File f, String cnpjHash) throws JDOMException, IOException {
        SAXBuilder builder = new SAXBuilder();
        // Do not resolve external entities from the downloaded file
        builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
        builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        builder.setExpandEntities(false);
        Document d = builder.build(f);
        Element root = d.getRootElement();
        List<Element> objects = root.getChildren();
        // Each child of the root is one entry whose key attribute is compared with the hash. The
        // comparison ignores case, so upper- and lowercase hex digests both match, and the first
        // match ends the search.
        for (Element e : objects) {
            if (e.getAttributeValue("key").equalsIgnoreCase(cnpjHash)) {
                return true;
            }
        }
        return false;
    }

    private void validarBloqueioOnline(Empresa logada) throws ExceptionValidation, IOException, NoSuchAlgorithmException, JDOMException, ExceptionBase {
        File f = getFile(logada);
        String cnpjHash = getCNPJHash(logada.getPessoa().getComplemento().getCnpj());

        Boolean bloqueado = validarNoXML(f, cnpjHash);
        // The error message carries the company name and the plain CNPJ, not the hash.
        if (bloqueado) {
            throw new ExceptionValidation(MessagesBaseMentor.getErrorMsg("E.ERP.000013", new Object[]{logada.getPessoa().getNome(), logada.getPessoa().getComplemento().getCnpj()}));
        }
    }

}
