/*
 * Stand-in for the tax-authority (SEFAZ) NF-e web services, which cannot be reached here: a
 * local authority that checks each request as the real one does for the fields it is given and
 * keeps, in memory, the keys it authorised and the number ranges it voided.
 */
package nfe.ws;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import nfe.model.AuxRetornoSefaz;

/**
 * What this stub records lives only in the memory of one JVM, through the single instance, so it
 * is gone on restart. No request is signed or sent anywhere.
 */
public class SefazNFeLocal {

    private static final SefazNFeLocal instance = new SefazNFeLocal();

    private final Map<String, String> autorizadas = new ConcurrentHashMap<>();
    private final List<String[]> inutilizadas = new ArrayList<>();
    private final AtomicLong sequenciaProtocolo = new AtomicLong();

    public static SefazNFeLocal getInstance() {
        return instance;
    }

    /**
     * Service status (cStat 107) of the authority of the given state and environment.
     */
    public AuxRetornoSefaz consultarStatusServico(String uf, short tipoAmbiente) {
        // This stub always answers 107, whatever uf and tipoAmbiente are; the real service can
        // also answer that it is stopped.
        return new AuxRetornoSefaz((short) 107, "Servico em Operacao - UF " + uf + ", ambiente " + tipoAmbiente
                + ", " + new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date()), null);
    }

    /**
     * Records an authorised NF-e (a 44-digit key with a valid check digit) and answers 100 with
     * its protocol, or 502 when the key is malformed.
     */
    public AuxRetornoSefaz autorizar(String chave, String uf, short tipoAmbiente) {
        if (!chaveValida(chave)) {
            return new AuxRetornoSefaz((short) 502, "Rejeicao: Erro na Chave de Acesso - Campo Id nao corresponde a concatenacao dos campos", null);
        }
        // A key sent again gets 100 and the same protocol through computeIfAbsent, whereas the
        // real authority rejects a repeated key as a duplicate (204).
        String protocolo = autorizadas.computeIfAbsent(chave, k -> novoProtocolo(uf, tipoAmbiente));
        return new AuxRetornoSefaz((short) 100, "Autorizado o uso da NF-e", protocolo);
    }

    /**
     * Situation of an NF-e by its access key: 100 when this authority authorised it, 502 for a
     * malformed key, else 217 (not in the authority's data base).
     */
    public AuxRetornoSefaz consultarSituacao(String chave) {
        if (!chaveValida(chave)) {
            return new AuxRetornoSefaz((short) 502, "Rejeicao: Erro na Chave de Acesso - Campo Id nao corresponde a concatenacao dos campos", null);
        }
        String protocolo = autorizadas.get(chave);
        if (protocolo != null) {
            return new AuxRetornoSefaz((short) 100, "Autorizado o uso da NF-e", protocolo);
        }
        return new AuxRetornoSefaz((short) 217, "Rejeicao: NF-e nao consta na base de dados da SEFAZ", null);
    }

    /**
     * Voids a number range of a series. Answers 102 with a protocol, or a rejection: bad CNPJ
     * (207), justification under 15 characters (287), start above end (453), a range wider than
     * 10,000 numbers (512), a number already authorised or voided (256).
     */
    public synchronized AuxRetornoSefaz inutilizar(String cnpj, String uf, short tipoAmbiente, String modelo, String serie,
            int numeroInicial, int numeroFinal, String justificativa) {
        String digitos = cnpj == null ? "" : cnpj.replaceAll("\\D", "");
        if (digitos.length() != 14) {
            return new AuxRetornoSefaz((short) 207, "Rejeicao: CNPJ do emitente invalido", null);
        }
        if (justificativa == null || justificativa.trim().length() < 15) {
            return new AuxRetornoSefaz((short) 287, "Rejeicao: Justificativa com menos de 15 caracteres", null);
        }
        if (numeroInicial <= 0 || numeroInicial > numeroFinal) {
            return new AuxRetornoSefaz((short) 453, "Rejeicao: Numero inicial maior que o numero final", null);
        }
        if (numeroFinal - numeroInicial >= 10000) {
            return new AuxRetornoSefaz((short) 512, "Rejeicao: Faixa de inutilizacao maior que 10.000 numeros", null);
        }
        for (String[] r : inutilizadas) {
            if (r[0].equals(digitos) && r[1].equals(modelo) && r[2].equals(serie)
                    && Integer.parseInt(r[3]) <= numeroFinal && Integer.parseInt(r[4]) >= numeroInicial) {
                return new AuxRetornoSefaz((short) 256, "Rejeicao: Uma NF-e da faixa ja esta inutilizada na Base de dados da SEFAZ", null);
            }
        }
        for (String chave : autorizadas.keySet()) {
            int numero = Integer.parseInt(chave.substring(25, 34));
            if (chave.substring(6, 20).equals(digitos) && chave.substring(20, 22).equals(modelo)
                    && Integer.parseInt(chave.substring(22, 25)) == Integer.parseInt(serie) && numero >= numeroInicial && numero <= numeroFinal) {
                return new AuxRetornoSefaz((short) 256, "Rejeicao: Uma NF-e da faixa ja esta autorizada na Base de dados da SEFAZ", null);
            }
        }
        inutilizadas.add(new String[]{digitos, modelo, serie, String.valueOf(numeroInicial), String.valueOf(numeroFinal)});
        return new AuxRetornoSefaz((short) 102, "Inutilizacao de numero homologado", novoProtocolo(uf, tipoAmbiente));
    }

    private String novoProtocolo(String uf, short tipoAmbiente) {
        // uf goes in as passed, so a two-letter state puts letters into the protocol, while the
        // real protocol number is all digits.
        return tipoAmbiente + (uf == null ? "00" : uf) + new SimpleDateFormat("yy").format(new Date())
                + String.format("%010d", sequenciaProtocolo.incrementAndGet());
    }

    /** 44 digits whose last is the modulo-11 check digit of the first 43. */
    public static boolean chaveValida(String chave) {
        if (chave == null || !chave.matches("\\d{44}")) {
            return false;
        }
        int soma = 0;
        int peso = 2;
        for (int i = 42; i >= 0; i--) {
            soma += (chave.charAt(i) - '0') * peso;
            peso = peso == 9 ? 2 : peso + 1;
        }
        int resto = soma % 11;
        int dv = resto < 2 ? 0 : 11 - resto;
        return chave.charAt(43) - '0' == dv;
    }
}
