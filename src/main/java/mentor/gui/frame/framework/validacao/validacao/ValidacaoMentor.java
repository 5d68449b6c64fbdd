/*
 * Checks licences by deciphering hexadecimal keys with an RSA public key into the fields
 * "CNPJ;yyyyMMdd". validaMentor asks getSerialSistema for a key that matches the company and is
 * valid today. getSerialSistema first stores any pending keys, then deciphers every stored key,
 * skips the unreadable ones, and keeps the matching key with the latest expiry. getDataDecifrada
 * and getCnpjDecifrado expose the two fields so that AuxInsertSerial can reject unreadable keys
 * before storing them.
 */
package mentor.gui.frame.framework.validacao.validacao;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.List;

import javax.crypto.Cipher;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.binary.Hex;

import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.SerialSistema;
import com.touchcomp.basementor.model.vo.Usuario;
import com.touchcomp.basementorlogger.TLogger;

import mentor.gui.frame.framework.validacao.inserirserial.AuxInsertSerial;

import mentorcore.dao.DAOResolver;
import mentorcore.exceptions.ExceptionEncryptDecrypt;
import mentorcore.exceptions.ExceptionService;
import mentorcore.exceptions.ExceptionValidation;
import mentorcore.tools.DateUtil;

/**
 * The licence check. A serial key (SerialSistema.chave) is the hexadecimal text of a block the
 * vendor enciphered with its private RSA key; deciphered with the public key below it reads
 * "CNPJ;yyyyMMdd": the company it is for and the last day it is valid. The program holds only the
 * public key, so it can read keys but not make them.
 */
public class ValidacaoMentor {

    private static final TLogger logger = TLogger.get(ValidacaoMentor.class);
    /**
     * Base64 text of an X.509-encoded RSA public key; getPublicKey decodes it on every decipher.
     */
    private static final String PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAnTW5qIPY1++b9YFK2GXjOLzrYSL/6A7Xg0RuR9uRkIZ2/M1S99VCQvQsA6eJKu7q3SabaCSkJlG7bnRdQGAeIIp/I9pygRzPA779QU9cuentXOi+gGjogMZdh+LcBxMVEGo5Mec0AJT9LrXvewCUPn2Aj6hS4bm/Lkh7ZJ/SoTpRHWPdB/0Fik0WbOp7QvpXoy70QeFBIGO9BUetd2SJvgQ4/c5b8/86GzY5F3ExoiJZaXDOoRmefFTpf+aCjKKOk/gntizuD8NLlTOyHflUULvqUuTDowVAJcft3MLfJWGF7fLkriFFk2CdfQUqUW2e+4n/qdlHMvQKjS8dcyQNxQIDAQAB";

    /** Fails unless the company has a serial key valid today. */
    public void validaMentor(Empresa empresa, Usuario usuario) throws ExceptionValidation {
        if (empresa == null) {
            throw new ExceptionValidation("Nenhuma empresa informada para validar a licenca.");
        }
        // The date has no time part, so a key whose last day is today parses to the same midnight,
        // is not before it, and still passes.
        SerialSistema ss = getSerialSistema(empresa, DateUtil.dataSemHora(new Date()));
        if (ss == null) {
            throw new ExceptionValidation("Nao ha chave de licenca valida para a empresa "
                    + empresa.getPessoa().getNome() + ". Insira uma nova chave.");
        }
    }

    /** The key of the company valid at the date with the latest expiry, or null. */
    public static SerialSistema getSerialSistema(Empresa empresa, Date data) throws ExceptionService {
        // Pending keys are stored first, so a key typed at the login window is found on this same
        // call; this is also where ExceptionService can come from.
        AuxInsertSerial.inserirChavesPendentes();
        // The CNPJ is compared as digits only, so punctuation on either side does not matter:
        // "1.2/3-4" becomes "1234".
        String cnpj = onlyNumbers(empresa.getPessoa().getComplemento().getCnpj());
        SerialSistema best = null;
        Date bestDate = null;
        // Every stored key of every company is loaded and deciphered on each call, so the cost
        // grows with the number of keys.
        for (SerialSistema ss : (List<SerialSistema>) DAOResolver.get("SerialSistema").getAll()) {
            try {
                String[] dados = decifrar(ss.getChave());
                Date validade = parseDate(dados[1]);
                // The strict after test keeps the first key found when two keys share the latest
                // expiry.
                if (onlyNumbers(dados[0]).equals(cnpj) && !validade.before(data)
                        && (bestDate == null || validade.after(bestDate))) {
                    best = ss;
                    bestDate = validade;
                }
            } catch (ExceptionEncryptDecrypt ex) {
                // An unreadable key is logged and skipped, so it never makes the whole check fail;
                // only the lack of a valid key does.
                logger.error("Chave de licenca ilegivel: " + ss.getIdentificador(), ex);
            }
        }
        return best;
    }

    /** The last valid day written in the key. */
    public static Date getDataDecifrada(Object chave) throws ExceptionEncryptDecrypt {
        // String.valueOf turns null into the text "null", which fails hex decoding and ends as
        // ExceptionEncryptDecrypt.
        return parseDate(decifrar(String.valueOf(chave))[1]);
    }

    /** The CNPJ written in the key. */
    public static String getCnpjDecifrado(Object chave) throws ExceptionEncryptDecrypt {
        return decifrar(String.valueOf(chave))[0];
    }

    /**
     * Hex text becomes bytes, RSA decipher with the public key gives UTF-8 text, and the text is
     * split on ";". At least two fields are required; callers use only index 0 (CNPJ) and index 1
     * (date).
     */
    static String[] decifrar(String chave) throws ExceptionEncryptDecrypt {
        try {
            byte[] bytes = Hex.decodeHex(chave.trim().toCharArray());
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, getPublicKey());
            String text = new String(cipher.doFinal(bytes), StandardCharsets.UTF_8);
            // split drops trailing empty strings, so "123;" yields one element and is rejected
            // below.
            String[] dados = text.split(";");
            if (dados.length < 2) {
                throw new ExceptionEncryptDecrypt("Chave de licenca com conteudo invalido.");
            }
            return dados;
        } catch (DecoderException | GeneralSecurityException | RuntimeException ex) {
            // The content error raised above is rethrown as it is when it reaches this catch,
            // keeping its message instead of the generic one.
            if (ex instanceof ExceptionEncryptDecrypt) {
                throw (ExceptionEncryptDecrypt) ex;
            }
            throw new ExceptionEncryptDecrypt("Chave de licenca invalida.", ex);
        }
    }

    private static PublicKey getPublicKey() throws GeneralSecurityException {
        byte[] der = Base64.getDecoder().decode(PUBLIC_KEY);
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(der));
    }

    private static Date parseDate(String s) throws ExceptionEncryptDecrypt {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd");
            // Non-lenient parsing makes a month of 13 or a day of 32 fail instead of rolling over
            // into the next month.
            f.setLenient(false);
            return f.parse(s.trim());
        } catch (ParseException ex) {
            throw new ExceptionEncryptDecrypt("Data invalida na chave de licenca.", ex);
        }
    }

    private static String onlyNumbers(String s) {
        // Null becomes "", so a company without a CNPJ matches only keys whose CNPJ field has no
        // digits.
        return s == null ? "" : s.replaceAll("[^0-9]", "");
    }
}
