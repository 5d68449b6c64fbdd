/*
 * Reads serial keys from an XML file or from text the user typed, and stores each one only after
 * ValidacaoMentor has deciphered it. inserirChave is the single place that writes to the database,
 * and it skips a key that is already stored. Before the Spring context is fully loaded,
 * inserirChaveDigitada cannot reach the DAO, so it appends the key to the pending file instead.
 * inserirChavesPendentes later moves every line of that file into the database and then deletes
 * the file. ValidacaoMentor.getSerialSistema calls inserirChavesPendentes before each licence
 * lookup, so a key typed at the login window counts on the first check after login.
 */
package mentor.gui.frame.framework.validacao.inserirserial;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.binary.Hex;
import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;

import com.touchcomp.basementor.model.vo.SerialSistema;
import com.touchcomp.basementorspringcontext.ConfApplicationContext;

import mentor.gui.frame.framework.validacao.validacao.ValidacaoMentor;

import mentorcore.dao.CoreBaseDAO;
import mentorcore.dao.DAOResolver;
import mentorcore.exceptions.ExceptionEncryptDecrypt;
import mentorcore.exceptions.ExceptionService;

/**
 * Stores serial keys: from a keys file (<chaves><chave>HEX</chave>...</chaves>) or typed by the
 * user. Only keys that decipher (see ValidacaoMentor) are stored. Before the database session
 * exists (login window) a key is kept in ~/.mentor/chaves_pendentes.txt and stored later.
 */
public class AuxInsertSerial {

    /**
     * Both the writer (inserirChaveDigitada) and the reader (inserirChavesPendentes) build the
     * path here, so they always use the same file in the .mentor folder of the user's home.
     */
    public static File getArquivoPendentes() {
        return new File(System.getProperty("user.home") + File.separator + ".mentor", "chaves_pendentes.txt");
    }

    public void processarArquivo(File file) throws IOException, JDOMException, DecoderException,
            NoSuchAlgorithmException, ExceptionEncryptDecrypt, ExceptionService {
        SAXBuilder builder = new SAXBuilder();
        // The parser does not resolve external general or parameter entities and does not expand
        // entities, so the file is read as plain elements only.
        builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
        builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        builder.setExpandEntities(false);
        Document d = builder.build(file);
        // This runs before the loop, so a missing RSA/ECB/PKCS1Padding cipher fails as
        // NoSuchAlgorithmException before any key is stored, instead of as a decipher error on the
        // first key.
        checkCipherAvailable();
        // Every child of the root element is taken as a key, whatever its tag name.
        for (Element e : d.getRootElement().getChildren()) {
            String chave = e.getTextTrim();
            // The decoded bytes are discarded; the call is there only to throw DecoderException on
            // non-hex text. Keys earlier in the file stay stored, and later ones are not read.
            Hex.decodeHex(chave.toCharArray());
            // The date is discarded; the call throws ExceptionEncryptDecrypt when the key cannot
            // be deciphered, which stops the loop before inserirChave runs for that key.
            ValidacaoMentor.getDataDecifrada(chave);
            inserirChave(chave);
        }
    }

    private void checkCipherAvailable() throws NoSuchAlgorithmException {
        try {
            Cipher.getInstance("RSA/ECB/PKCS1Padding");
        } catch (NoSuchPaddingException ex) {
            // NoSuchPaddingException is wrapped so callers of processarArquivo handle a single
            // exception type for an unavailable cipher.
            throw new NoSuchAlgorithmException(ex.getMessage(), ex);
        }
    }

    /**
     * Stores a key typed by the user after checking that it can be read. Returns true when it
     * was stored now, false when it was kept to be stored after the login.
     */
    public boolean inserirChaveDigitada(String chave) throws ExceptionEncryptDecrypt, IOException {
        // The trimmed text is both what gets checked and what gets stored or queued.
        String c = chave.trim();
        ValidacaoMentor.getDataDecifrada(c);
        // Before Spring is fully loaded there is no DAO to save through, so the key goes to the
        // pending file instead.
        if (ConfApplicationContext.isSpringFullyLoaded()) {
            inserirChave(c);
            return true;
        }
        File f = getArquivoPendentes();
        // Creates the .mentor folder when it is missing; the result is ignored, and a failure
        // shows up as an IOException from the write below.
        f.getParentFile().mkdirs();
        // Appends one key per line and creates the file on the first key. The same key typed twice
        // gives two lines, which inserirChave later reduces to one row.
        Files.write(f.toPath(), (c + System.lineSeparator()).getBytes(StandardCharsets.UTF_8),
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        return false;
    }

    /** Saves the key unless it is stored already. */
    public static void inserirChave(String chave) throws ExceptionService {
        CoreBaseDAO dao = DAOResolver.get("SerialSistema");
        // An exact match on chave returns without saving, so storing the same key again, or
        // replaying the pending file, adds no row.
        if (dao.findByCriteriaUniqueResult("chave", chave, 0) != null) {
            return;
        }
        SerialSistema ss = new SerialSistema();
        ss.setChave(chave);
        dao.saveOrUpdate(ss);
    }

    /** Stores the keys typed in the login window, once the database session exists. */
    public static synchronized void inserirChavesPendentes() throws ExceptionService {
        File f = getArquivoPendentes();
        // The file is left in place until Spring is loaded, so a call made during login does
        // nothing and a later call stores the keys.
        if (!f.isFile() || !ConfApplicationContext.isSpringFullyLoaded()) {
            return;
        }
        try {
            List<String> lines = new ArrayList<>(Files.readAllLines(f.toPath(), StandardCharsets.UTF_8));
            for (String line : lines) {
                // Blank lines are skipped and each key is trimmed, matching how
                // inserirChaveDigitada wrote it.
                if (!line.trim().isEmpty()) {
                    inserirChave(line.trim());
                }
            }
            // The file is deleted only after every key is stored. If inserirChave throws, the file
            // stays, and the next call replays it, with already stored keys skipped by the
            // duplicate check.
            Files.delete(f.toPath());
        } catch (IOException ex) {
            throw new ExceptionService("Erro ao ler as chaves pendentes.", ex);
        }
    }
}
