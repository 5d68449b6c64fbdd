/*
 * Picks the first digit of a CFOP from the two states and the presence indicator, then resolves
 * the CFOP made of that digit plus the rest of the fiscal model's code. digito chooses the digit.
 * find returns the model's own CFOP when the digit already matches, and otherwise looks the code
 * up in the database. A model without a CFOP code, or a code missing from the table, stops with
 * ExceptionService.
 */
package mentorcore.utilities;

import com.touchcomp.basementor.constants.enums.nfe.EnumConstNFeIndicadorPresConsumidor;
import com.touchcomp.basementor.model.vo.Cfop;
import com.touchcomp.basementor.model.vo.ModeloFiscal;
import com.touchcomp.basementor.model.vo.UnidadeFederativa;

import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.exceptions.ExceptionService;

/**
 * CFOP of an operation: the fiscal model's CFOP with its first digit set by where the other
 * party is (exit: 5 same state, 6 other state, 7 abroad; entry: 1, 2, 3). A face-to-face sale
 * to a consumer from another state stays internal (5).
 */
public class UtilityCFOP {

    public Cfop findCfopSaida(UnidadeFederativa ufOrigem, UnidadeFederativa ufDestino, ModeloFiscal modelo, EnumConstNFeIndicadorPresConsumidor presenca) {
        boolean presencial = presenca == EnumConstNFeIndicadorPresConsumidor.OPERACAO_PRESENCIAL;
        // Face-to-face presence passes "5" as the forced digit, which overrides every state
        // comparison, even for a foreign destination.
        return find(modelo, digito(ufOrigem, ufDestino, presencial ? "5" : null, "5", "6", "7"));
    }

    public Cfop findCfopEntrada(UnidadeFederativa ufOrigem, UnidadeFederativa ufDestino, ModeloFiscal modelo) {
        return find(modelo, digito(ufOrigem, ufDestino, null, "1", "2", "3"));
    }

    private static String digito(UnidadeFederativa origem, UnidadeFederativa destino, String forcado, String interno, String interestadual, String exterior) {
        if (forcado != null) {
            return forcado;
        }
        // The foreign digit applies only when both states carry a country and the two countries
        // differ; a missing country falls through to the state test.
        if (destino != null && destino.getPais() != null && origem != null && origem.getPais() != null && !destino.getPais().equals(origem.getPais())) {
            return exterior;
        }
        // A null origin or a null destination lands on the interstate digit, so origin SP with no
        // destination gives "6" on exit.
        return origem != null && origem.equals(destino) ? interno : interestadual;
    }

    private static Cfop find(ModeloFiscal modelo, String digito) {
        if (modelo == null || modelo.getCfop() == null || modelo.getCfop().getCodigo() == null) {
            throw new ExceptionService("O modelo fiscal nao possui CFOP.");
        }
        String codigo = modelo.getCfop().getCodigo().replace(".", "");
        // Keeps all but the first character of the model's code: model 5102 with digit 6 gives
        // target 6102.
        String alvo = digito + modelo.getCfop().getCodigo().substring(1);
        if (codigo.startsWith(digito)) {
            return modelo.getCfop();
        }
        Cfop c = (Cfop) CoreBdUtil.getInstance().getSession().createQuery("from Cfop c where c.codigo = :codigo")
                .setParameter("codigo", alvo).setMaxResults(1).uniqueResult();
        if (c == null) {
            throw new ExceptionService("CFOP " + alvo + " nao cadastrado.");
        }
        return c;
    }
}
