/*
 * Builds the bank movements that one payment form of a settlement group produces.
 * gerarMovimentosBancarios takes the direction from the group's pagRec. It then either walks the
 * form's third-party cheques or sums the form's settlements, and hands each amount to novo, which
 * fills the account, company, value, direction, date and history. Movements are appended to the
 * form's own list, which is created when absent and never cleared here, so a second call adds the
 * movements again.
 */
package mentorcore.service.impl.financeiro.utility;

import com.touchcomp.basementor.model.vo.BaixaTitulo;
import com.touchcomp.basementor.model.vo.ChequeTerceiros;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.GrupoDeBaixa;
import com.touchcomp.basementor.model.vo.GrupoDeBaixaFormas;
import com.touchcomp.basementor.model.vo.MovimentoBancario;
import java.util.ArrayList;
import java.util.List;
import mentorcore.exceptions.ExceptionService;

/**
 * Financial helpers used when a settlement is saved.
 */
public class UtilityFinanceiro {

    /**
     * Fills the bank movements of one settlement form. Cheques (0) and value accounts (1) move the
     * sum of the form's settlements (their operation totals: value plus interest less discount) in
     * one movement; third-party cheques (4) give one movement per cheque. Receiving (pagRec 1)
     * credits the account, paying debits it. A movement whose value does not exceed the tolerance
     * is not generated.
     */
    public static void gerarMovimentosBancarios(GrupoDeBaixaFormas gbf, Empresa empresa, Double tolerancia) throws ExceptionService {
        if (gbf.getMovimentoBancario() == null) {
            gbf.setMovimentoBancario(new ArrayList<>());
        }
        double tol = tolerancia != null ? tolerancia : 0.0;
        GrupoDeBaixa grupo = gbf.getGrupoDeBaixa();
        // Any pagRec other than 1, or a missing group, is treated as paying (0).
        Short debCred = grupo != null && grupo.getPagRec() != null && grupo.getPagRec() == 1 ? (short) 1 : (short) 0;
        String tipo = debCred == 1 ? "Recebimento" : "Pagamento";
        // The cheque branch returns before the value-account check, so form 4 does not need
        // getContaValor to be set here.
        if (gbf.getFormaPagamento() != null && gbf.getFormaPagamento() == 4) {
            List<ChequeTerceiros> cheques = debCred == 1 ? gbf.getChequeTerceirosRec() : gbf.getChequeTerceirosPag();
            for (ChequeTerceiros c : cheques) {
                double v = c.getValor() != null ? c.getValor() : 0.0;
                if (v > tol) {
                    gbf.getMovimentoBancario().add(novo(gbf, empresa, v, debCred,
                            tipo + " com cheque de terceiros nr. " + c.getNumero() + " - " + c.getEmitente()));
                }
            }
            return;
        }
        if (gbf.getContaValor() == null) {
            throw new ExceptionService("Informe a conta de valores da forma de pagamento para gerar o movimento bancário.");
        }
        double total = 0.0;
        StringBuilder titulos = new StringBuilder();
        for (BaixaTitulo b : gbf.getBaixaTitulo()) {
            // totalOperacao is preferred and the plain value is the fallback. A settlement with
            // neither adds 0.
            total += b.getTotalOperacao() != null ? b.getTotalOperacao() : (b.getValor() != null ? b.getValor() : 0.0);
            if (b.getTitulo() != null && b.getTitulo().getIdentificador() != null) {
                titulos.append(titulos.length() > 0 ? ", " : "").append(b.getTitulo().getIdentificador());
            }
        }
        // Rounds the sum to cents: 10.1 + 20.2 gives 30.299999999999997, which becomes 30.3. This
        // keeps float error out of both the movement and the tolerance comparison.
        total = Math.round(total * 100.0) / 100.0;
        // The comparison is strict, so with the default tolerance of 0 a zero total makes no
        // movement.
        if (total > tol) {
            gbf.getMovimentoBancario().add(novo(gbf, empresa, total, debCred, tipo + " de títulos " + titulos));
        }
    }

    private static MovimentoBancario novo(GrupoDeBaixaFormas gbf, Empresa empresa, double valor, Short debCred, String historico) {
        MovimentoBancario m = new MovimentoBancario();
        m.setContaValor(gbf.getContaValor());
        m.setEmpresa(empresa);
        m.setValor(valor);
        m.setDebitoCredito(debCred);
        // With no group the movement is dated at the current time.
        m.setDataMovimento(gbf.getGrupoDeBaixa() != null ? gbf.getGrupoDeBaixa().getDataLiquidacao() : new java.util.Date());
        // The history is cut to its first 500 characters.
        m.setHistorico(historico.length() > 500 ? historico.substring(0, 500) : historico);
        return m;
    }
}
