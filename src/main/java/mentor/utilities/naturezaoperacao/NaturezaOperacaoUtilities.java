/*
 * Lists active natures of operation (ativo = 1), ordered by description, through ServiceTx.list
 * with name and value parameter pairs. It filters either by entry or exit direction or by fiscal
 * document model; the company argument does not enter any query.
 */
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
     * Active natures of billing entry (own entry invoices: direction 2).
     */
    public static List procurarNatOpFatEntradaAtiva(Object empresa) {
        // Direction 2 is passed as a literal rather than through EnumConstEntSaida.
        return procurar((short) 2);
    }

    /**
     * Both directions, for billing options that take either.
     */
    public static List procurarNatOpFatSaidaEntAtiva(Object empresa) {
        // No direction filter, so entry and exit natures come together.
        return ServiceTx.list("from NaturezaOperacao n where n.ativo = :ativo order by n.descricao", "ativo", (short) 1);
    }

    /**
     * Active natures whose fiscal document is the CT-e (model 57).
     */
    public static List procurarNatOpCte(Object empresa) {
        // The model code is compared as the text "57".
        return ServiceTx.list("from NaturezaOperacao n where n.ativo = :ativo and n.modeloDocFiscal.codigo = :modelo order by n.descricao",
                "ativo", (short) 1, "modelo", "57");
    }

    private static List procurar(short entradaSaida) {
        // All direction lookups share this query; only the direction value changes.
        return ServiceTx.list("from NaturezaOperacao n where n.ativo = :ativo and n.entradaSaida = :es order by n.descricao",
                "ativo", (short) 1, "es", entradaSaida);
    }
}
