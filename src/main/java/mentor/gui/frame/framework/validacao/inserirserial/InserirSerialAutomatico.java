/*
 * Refreshes the company's system serial key from a remote file when one is due.
 * tentarBaixarNovaChave decides from the locally stored key whether to download. getFile then
 * fetches the key file from the configured file server into a temporary file, and that file is
 * handed to AuxInsertSerial for processing. Every failure is logged and rethrown as
 * ExceptionValidation, with a short message chosen by the kind of failure.
 */
package mentor.gui.frame.framework.validacao.inserirserial;

import com.touchcomp.basementor.constants.enums.proxy.EnumConstTipoProxy;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.SerialSistema;
import com.touchcomp.basementorexceptions.exceptions.ExceptionBase;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorproperties.local.NetworkPropertiesDadosLocal;
import com.touchcomp.basementorservice.components.proxy.CompProxy;
import com.touchcomp.basementortools.tools.downloadweb.ToolDownloadWeb;

import java.io.File;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.Date;

import mentor.gui.frame.framework.validacao.validacao.ValidacaoMentor;
import mentor.service.StaticObjects;

import mentorcore.exceptions.ExceptionEncryptDecrypt;
import mentorcore.exceptions.ExceptionService;
import mentorcore.exceptions.ExceptionValidation;
import mentorcore.tools.DateUtil;

import org.apache.commons.codec.DecoderException;
import org.jdom2.JDOMException;

public class InserirSerialAutomatico {

    private TLogger logger = TLogger.get(InserirSerialAutomatico.class);

    /**
     * Does nothing while the current key stays valid long enough. Otherwise it downloads and
     * processes the key file. Only the message reaches the caller, and the original exception is
     * kept just in the log.
     */
    public void inserirSerialAutomatico(Empresa emp) throws ExceptionValidation {
        try {
            if (tentarBaixarNovaChave(emp)) {
                new AuxInsertSerial().processarArquivo(getFile(emp));
            }
        } catch (IOException ex) {
            logger.error(ex.getClass(), ex);
            throw new ExceptionValidation("Erro ao acessar os arquivos.");
        } catch (DecoderException | JDOMException | NoSuchAlgorithmException | ExceptionEncryptDecrypt ex) {
            logger.error(ex.getClass(), ex);
            throw new ExceptionValidation("Erro ao processar o arquivo.");
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            throw new ExceptionValidation("Erro ao salvar as chaves.");
        } catch (Throwable ex) {
            // Catches anything not matched above, including runtime errors, and reports it with
            // the same message as a service failure.
            logger.error(ex.getClass(), ex);
            throw new ExceptionValidation("Erro ao salvar as chaves.");
        }
    }

    private File getFile(Empresa logada) throws IOException, ExceptionBase {
        File f = File.createTempFile("xml", ".xml");
        // The server address and the download both go through the HTTP browsing proxy from
        // StaticObjects, and the fixed file path is appended to that address.
        String servidor = NetworkPropertiesDadosLocal.getInstance().getEnderecoServidorArquivosTouch(CompProxy.getProxy(StaticObjects.getProxy(EnumConstTipoProxy.NAVEGACAO_HTTP)));
        String xmlFile = servidor + "/mentor/check/touchcomp_v1.file";

        ToolDownloadWeb.downloadFileToServer(f, xmlFile, CompProxy.getProxy(StaticObjects.getProxy(EnumConstTipoProxy.NAVEGACAO_HTTP)));

        return f;
    }

    private boolean tentarBaixarNovaChave(Empresa emp) throws ExceptionService, ExceptionEncryptDecrypt {
        // The time is stripped so that the key lookup and the day count work on whole calendar
        // days.
        Date d = DateUtil.dataSemHora(new Date());
        SerialSistema ss = ValidacaoMentor.getSerialSistema(emp, d);
        // Only download a new key when there is none or the current one expires within 10 days
        if (ss != null && DateUtil.diferenceDayBetweenDates(d, ValidacaoMentor.getDataDecifrada(ss.getChave())).intValue() >= 10) {
            // Example: a day difference of 12 to the decrypted key date returns false and skips
            // the download. A difference of 9, or no stored key at all, returns true.
            return false;
        }
        return true;
    }

}
