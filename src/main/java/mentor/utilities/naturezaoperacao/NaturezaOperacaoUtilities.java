package mentor.utilities.naturezaoperacao;

import com.touchcomp.basementor.constants.enums.entsaida.EnumConstEntSaida;
import com.touchcomp.basementorservice.service.impl.ServiceTx;

import java.util.List;

/**
 * Active operation natures (CFOP groups) of a company, by direction.
 */
public class NaturezaOperacaoUtilities {

    public static List procurarNatOpSaidaAtiva(Object empresa) {
        return procurar(EnumConstEntSaida.SAIDA.getValue());
    }

    public static List procurarNatOpEntAtiva(Object empresa) {
        return procurar(EnumConstEntSaida.ENTRADA.getValue());
    }

    /**
     * Both directions, for billing options that take either.
     */
    public static List procurarNatOpFatSaidaEntAtiva(Object empresa) {
        return ServiceTx.list("from NaturezaOperacao n where n.ativo = :ativo order by n.descricao", "ativo", (short) 1);
    }

    private static List procurar(short entradaSaida) {
        return ServiceTx.list("from NaturezaOperacao n where n.ativo = :ativo and n.entradaSaida = :es order by n.descricao",
                "ativo", (short) 1, "es", (int) entradaSaida);
    }
}
