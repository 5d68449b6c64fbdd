/*
 * Builds management accounting entries in three stages. Provisioned entries are made per title of
 * an own or third-party invoice, split by each item's share of the goods value. Realised entries
 * are made when titles are settled, in proportion to the settled amount, and cost-centre exits are
 * made for third-party items consumed on entry. Each run first clears its target list, on the
 * title or on the settlement, so rebuilding replaces earlier entries instead of adding to them.
 * The private add helper rounds to cents, drops zero values and null accounts, and picks debit or
 * credit from the title's pagRec.
 */
package mentorcore.utilities;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.constants.enums.lancamentogerencial.EnumLancamentoCTBGerencial;
import com.touchcomp.basementor.constants.enums.lancamentogerencial.EnumProvisionamentoLancamentoCTBGerencial;
import com.touchcomp.basementor.constants.enums.lancamentogerencial.EnumTipoLancamentoCTBGerencial;
import com.touchcomp.basementor.model.vo.BaixaTitulo;
import com.touchcomp.basementor.model.vo.CentroCusto;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.GrupoDeBaixaFormas;
import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ItemNotaTerceiros;
import com.touchcomp.basementor.model.vo.LancamentoCentroCusto;
import com.touchcomp.basementor.model.vo.LancCtoSaidaItemNota;
import com.touchcomp.basementor.model.vo.LancCtoItemNota;
import com.touchcomp.basementor.model.vo.LancamentoCtbGerencial;
import com.touchcomp.basementor.model.vo.PlanoContaGerencial;
import com.touchcomp.basementor.model.vo.Titulo;
import com.touchcomp.basementorservice.helpers.impl.lancamentoctbgerencial.HelperLancamentoCtbGerencial;
import com.touchcomp.basementorspringcontext.Context;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Management accounting entries of invoices and settlements.
 */
public class UtilityLancamentosGerenciais {

    /**
     * Provisioned entries of each title of an own invoice: per item, its share (item value /
     * items total) of the title on the item's management account; the values not destined to the
     * items (discount, freight, insurance, expenses) on the accounts given. Receipts are credits.
     */
    public void criarLancamentosCTBGerencialNotaPropria(List<ItemNotaFiscalPropria> itens, List<Titulo> titulos, Empresa empresa,
            Object planoDescontoNaoDest, Object planoFreteNaoDest, Object planoSeguroNaoDest, Object planoDespAcessNaoDest, CentroCusto centroCusto) {
        // The item total is the denominator of each item's share; when it is 0, no item entries
        // are made at all.
        double total = 0;
        for (ItemNotaFiscalPropria i : itens) {
            total += v(i.getVrProduto());
        }
        double totalTitulos = 0;
        for (Titulo t : titulos) {
            totalTitulos += v(t.getValor());
        }
        for (Titulo t : titulos) {
            List<LancamentoCtbGerencial> lancs = novaLista(t);
            // fator is this title's share of all titles and spreads the non-destined amounts:
            // titles of 250 and 250 give 0.5 each.
            double fator = totalTitulos > 0 ? v(t.getValor()) / totalTitulos : 0;
            for (ItemNotaFiscalPropria i : itens) {
                // An item without a management account is skipped entirely, including its
                // discount, freight, insurance and expenses.
                if (i.getPlanoContaGerencial() == null || total <= 0) {
                    continue;
                }
                // Items of 300 and 100 (total 400) on a title of 250 give 187.50 and 62.50.
                double share = v(i.getVrProduto()) / total * v(t.getValor());
                add(lancs, t, empresa, i.getPlanoContaGerencial(), centroCusto, share, "Item " + i.getNumeroItem());
                // The discount is passed as a negative value so it lowers the title's provisioned
                // total: a discount of 20 at fator 0.5 gives -10.00 per title.
                add(lancs, t, empresa, (PlanoContaGerencial) planoDescontoNaoDest, centroCusto, -v(i.getVrDescontoNaoDest()) * fator, "Desconto nao destacado");
                add(lancs, t, empresa, (PlanoContaGerencial) planoFreteNaoDest, centroCusto, v(i.getVrFreteNaoDest()) * fator, "Frete nao destacado");
                add(lancs, t, empresa, (PlanoContaGerencial) planoSeguroNaoDest, centroCusto, v(i.getVrSeguroNaoDest()) * fator, "Seguro nao destacado");
                add(lancs, t, empresa, (PlanoContaGerencial) planoDespAcessNaoDest, centroCusto, v(i.getVrDespAcessoriaNaoDest()) * fator, "Despesas nao destacadas");
            }
        }
    }

    /**
     * Provisioned entries of each title of a third-party invoice, per item (its share of the
     * title on its own management account and cost centre). Payments are debits.
     */
    public void criarLancamentosCTBGerencial(List<ItemNotaTerceiros> itens, List<Titulo> titulos, Empresa empresa) {
        double total = 0;
        for (ItemNotaTerceiros i : itens) {
            total += v(i.getVrProduto());
        }
        for (Titulo t : titulos) {
            List<LancamentoCtbGerencial> lancs = novaLista(t);
            for (ItemNotaTerceiros i : itens) {
                if (i.getPlanoContaGerencial() != null && total > 0) {
                    // Uses the item's own cost centre and the same share rule as the own invoice,
                    // without the non-destined amounts.
                    add(lancs, t, empresa, i.getPlanoContaGerencial(), i.getCentroCusto(), v(i.getVrProduto()) / total * v(t.getValor()), "Item");
                }
            }
        }
    }

    /**
     * Realised entries of a settlement: every provisioned entry of each settled title gives an
     * entry for the settled share, dated on the liquidation date, added to the settlement's list.
     */
    public void criarLancamentosCTBGerencialLiquidacao(GrupoDeBaixaFormas g) {
        HelperLancamentoCtbGerencial helper = Context.get(HelperLancamentoCtbGerencial.class);
        for (BaixaTitulo b : g.getBaixaTitulo()) {
            Titulo t = b.getTitulo();
            // Titles with no provisioned entries are skipped, and so are non-positive title or
            // settlement values, which also keeps the division below away from zero.
            if (t == null || t.getLancCtbGerencial() == null || v(t.getValor()) <= 0 || v(b.getValor()) <= 0) {
                continue;
            }
            if (b.getLancCTbGerencialLiquidacao() == null) {
                b.setLancCTbGerencialLiquidacao(new ArrayList<>());
            }
            b.getLancCTbGerencialLiquidacao().clear();
            // This is the settled share of the title: 200 settled on a 500 title gives 0.4, so a
            // provisioned 187.50 becomes 75.00.
            double prop = b.getValor() / t.getValor();
            for (LancamentoCtbGerencial prov : t.getLancCtbGerencial()) {
                double valor = Math.round(v(prov.getValor()) * prop * 100.0) / 100.0;
                // Entries that round to zero cents are left out.
                if (valor == 0) {
                    continue;
                }
                // The realised entry keeps the provisioned entry's debit or credit side, account
                // and cost centre, and uses the liquidation date for both of its dates.
                b.getLancCTbGerencialLiquidacao().add(helper.newLancamentoCtbGerencial(null, g.getGrupoDeBaixa().getDataLiquidacao(),
                        g.getGrupoDeBaixa().getDataLiquidacao(), prov.getDebCred(), g.getGrupoDeBaixa().getEmpresa(),
                        EnumConstantsMentorSimNao.SIM.getValue(), "Liquidacao do titulo " + t.getIdentificador(), prov.getPlanoContaGerencial(),
                        EnumProvisionamentoLancamentoCTBGerencial.REALIZADO.getValue(), EnumTipoLancamentoCTBGerencial.COMPETENCIA_LIQUIDACAO.getValue(),
                        prov.getCentroCusto(), valor, null));
            }
        }
    }

    private static List<LancamentoCtbGerencial> novaLista(Titulo t) {
        if (t.getLancCtbGerencial() == null) {
            t.setLancCtbGerencial(new ArrayList<>());
        }
        t.getLancCtbGerencial().clear();
        return t.getLancCtbGerencial();
    }

    private static void add(List<LancamentoCtbGerencial> lancs, Titulo t, Empresa empresa, PlanoContaGerencial plano, CentroCusto centro,
            double valor, String historico) {
        // Rounds to cents, so 187.456 gives 187.46; a null account or a result of exactly 0 adds
        // nothing.
        valor = Math.round(valor * 100.0) / 100.0;
        if (plano == null || valor == 0) {
            return;
        }
        // pagRec 1 gives credit; any other value, null included, gives debit.
        Short debCred = t.getPagRec() != null && t.getPagRec() == 1
                ? EnumLancamentoCTBGerencial.CREDITO.getValue() : EnumLancamentoCTBGerencial.DEBITO.getValue();
        // Provisioned entries are dated on the title's emission and due dates.
        lancs.add(Context.get(HelperLancamentoCtbGerencial.class).newLancamentoCtbGerencial(null, t.getDataEmissao(), t.getDataVencimento(),
                debCred, empresa, EnumConstantsMentorSimNao.SIM.getValue(), historico + " - titulo " + t.getIdentificador(), plano,
                EnumProvisionamentoLancamentoCTBGerencial.PROVISIONADO.getValue(), EnumTipoLancamentoCTBGerencial.COMPETENCIA.getValue(),
                centro, valor, null));
    }

    private static double v(Double d) {
        // Null amounts count as 0 throughout the class.
        return d != null ? d : 0.0;
    }

    /**
     * Cost-centre exits of a third-party invoice item: each entry of the item that generates a
     * requisition is consumed at once, so it gets an exit of the same cost centre, grade, batch,
     * quantity and value on the movement date.
     */
    public List<LancCtoSaidaItemNota> getLancCtoGerSaida(ItemNotaTerceiros item, List<LancCtoItemNota> lancCtoEntrada, Empresa empresa, Date data) {
        List<LancCtoSaidaItemNota> saidas = new ArrayList<>();
        for (LancCtoItemNota l : lancCtoEntrada) {
            LancamentoCentroCusto ent = l.getLancCtoCusto();
            // Only entries with gerarRequisicao 1 and a cost-centre entry produce an exit; the
            // others add nothing.
            if (ent == null || l.getGerarRequisicao() == null || l.getGerarRequisicao() != 1) {
                continue;
            }
            LancamentoCentroCusto sai = new LancamentoCentroCusto();
            sai.setCentroCusto(ent.getCentroCusto());
            sai.setGradeCor(ent.getGradeCor());
            sai.setLoteFabricacao(ent.getLoteFabricacao());
            sai.setQuantidade(ent.getQuantidade());
            sai.setValor(ent.getValor());
            sai.setEmpresa(empresa);
            sai.setDataCadastro(new Date());
            // Without a movement date the exit is dated now. entSaida 1 marks it as an exit, and
            // the provision flag is copied from the entry.
            sai.setDataLancamento(data != null ? data : new Date());
            sai.setEntSaida((short) 1);
            sai.setProvisao(ent.getProvisao());
            LancCtoSaidaItemNota s = new LancCtoSaidaItemNota();
            s.setLancCtoCusto(sai);
            saidas.add(s);
        }
        return saidas;
    }
}
