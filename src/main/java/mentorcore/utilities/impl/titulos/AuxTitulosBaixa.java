/*
 * Turns a group of settlements paid by card into one new receivable title on the card side,
 * wrapped in a TituloBaixaCartao linked to the group. It sums the settlements' gross values and
 * fees, dates the title on the group's settlement date and sets the due date from the payment
 * form. The title is built only in memory. It is returned in a list, which is empty when there is
 * nothing to receive.
 */
package mentorcore.utilities.impl.titulos;

import com.touchcomp.basementor.model.vo.BaixaTitulo;
import com.touchcomp.basementor.model.vo.EmpresaFinanceiro;
import com.touchcomp.basementor.model.vo.GrupoDeBaixaFormas;
import com.touchcomp.basementor.model.vo.OpcoesFinanceiras;
import com.touchcomp.basementor.model.vo.Titulo;
import com.touchcomp.basementor.model.vo.TituloBaixaCartao;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import mentorcore.exceptions.ExceptionService;

/**
 * Builds the titles created when settlements are paid by card: the value received by card
 * becomes a title to receive from the card operator (debit card 10: next day, credit card 9: 30
 * days), net of the card fee informed in the settlements.
 */
public class AuxTitulosBaixa {

    public List<TituloBaixaCartao> getTituloBaixaCartao(GrupoDeBaixaFormas gbf, OpcoesFinanceiras opcoes, EmpresaFinanceiro empFinanceiro)
            throws ExceptionService {
        // The card payment form is required before any sum, since its description goes into the
        // title's note.
        if (gbf.getFormaPagamentoCartao() == null) {
            throw new ExceptionService("Informe a Forma de Pagamento do Cartão.");
        }
        double bruto = 0.0;
        double taxa = 0.0;
        Titulo base = null;
        for (BaixaTitulo b : gbf.getBaixaTitulo()) {
            // The gross of each settlement is its operation total when set, else its settled
            // value, else zero.
            bruto += b.getTotalOperacao() != null ? b.getTotalOperacao() : (b.getValor() != null ? b.getValor() : 0.0);
            taxa += b.getVrTaxaCartao() != null ? b.getVrTaxaCartao() : 0.0;
            // The first settlement's title supplies the person, person type, collection portfolio
            // and document type of the new title.
            if (base == null) {
                base = b.getTitulo();
            }
        }
        List<TituloBaixaCartao> ret = new ArrayList<>();
        // For example, 1000.00 gross with 35.50 in fees gives a net of 964.50.
        double liquido = Math.round((bruto - taxa) * 100.0) / 100.0;
        // A net of zero or less, or a group with no settlements, returns the empty list.
        if (liquido <= 0 || base == null) {
            return ret;
        }
        Date dataBaixa = gbf.getGrupoDeBaixa() != null && gbf.getGrupoDeBaixa().getDataLiquidacao() != null
                ? gbf.getGrupoDeBaixa().getDataLiquidacao() : new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(dataBaixa);
        // Payment form 10 adds one day; any other form, null included, adds 30 calendar days to
        // the settlement date.
        c.add(Calendar.DAY_OF_MONTH, gbf.getFormaPagamento() != null && gbf.getFormaPagamento() == 10 ? 1 : 30);

        Titulo t = new Titulo();
        // The company from the financial company settings takes precedence over the base title's
        // company.
        t.setEmpresa(empFinanceiro != null && empFinanceiro.getEmpresa() != null ? empFinanceiro.getEmpresa() : base.getEmpresa());
        t.setPessoa(base.getPessoa());
        // pagRec 1 is the receivable side, the same value UtilityTitulos uses for order titles.
        t.setPagRec((short) 1);
        t.setProvisao((short) 0);
        t.setDataEmissao(dataBaixa);
        t.setDataCompetencia(dataBaixa);
        t.setDataEntradaSaida(dataBaixa);
        t.setDataCadastro(new Date());
        // Due date and base due date both take the computed date, which the wrapper below repeats.
        t.setDataVencimento(c.getTime());
        t.setDataVencimentoBase(c.getTime());
        t.setValor(liquido);
        t.setValorSaldo(liquido);
        t.setNumeroParcelas((short) 1);
        t.setTipoPessoa(base.getTipoPessoa());
        t.setCarteiraCobranca(base.getCarteiraCobranca());
        t.setTipoDoc(base.getTipoDoc());
        t.setObservacao("Título gerado pelo recebimento em cartão (" + gbf.getFormaPagamentoCartao().getDescricao() + ")");

        TituloBaixaCartao tc = new TituloBaixaCartao();
        tc.setGrupoBaixaFormas(gbf);
        tc.setTitulo(t);
        tc.setValor(liquido);
        tc.setDataVencimento(c.getTime());
        ret.add(tc);
        return ret;
    }
}
