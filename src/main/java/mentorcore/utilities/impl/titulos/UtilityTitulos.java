/*
 * Creates and checks the titles (installments) of own and third-party invoices, RPS, sales orders,
 * sales returns and cancelled advances. Each builder reads its installment day offsets through
 * dias and splits the value so that every installment except the last gets the value floored to
 * the cent. The last installment takes the remainder. Due dates are added with somaDias, and each
 * Titulo is filled through novoTitulo. The invoice and order builders clear and refill the title
 * lists of the payments they walk, so calling them again replaces the earlier titles. The RPS,
 * return and cancellation builders return new titles without attaching them to any list.
 */
package mentorcore.utilities.impl.titulos;

import com.touchcomp.basementor.model.vo.CancAntecTitulos;
import com.touchcomp.basementor.model.vo.CondicoesPagamento;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.EmpresaContabilidade;
import com.touchcomp.basementor.model.vo.InfPagamentoNfPropria;
import com.touchcomp.basementor.model.vo.InfPagamentoNfTerceiros;
import com.touchcomp.basementor.model.vo.InfPagamentoPedido;
import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ItemNotaLivroFiscal;
import com.touchcomp.basementor.model.vo.MeioPagamento;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.NotaFiscalTerceiros;
import com.touchcomp.basementor.model.vo.OpcoesContabeis;
import com.touchcomp.basementor.model.vo.OpcoesFaturamento;
import com.touchcomp.basementor.model.vo.OpcoesFinanceiras;
import com.touchcomp.basementor.model.vo.Pedido;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.PlanoConta;
import com.touchcomp.basementor.model.vo.Rps;
import com.touchcomp.basementor.model.vo.Titulo;
import com.touchcomp.basementor.model.vo.TituloRepresentante;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;
import com.touchcomp.basementorexceptions.exceptions.impl.boletotitulo.ExceptionGeracaoTitulos;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.model.VODevolucaoComprasVendas;
import com.touchcomp.basementorservice.helpers.impl.opcoes.opcoesfinanceiras.HelperOpcoesFinanceiras;
import com.touchcomp.basementorservice.service.impl.planoconta.SCompPlanoConta;
import com.touchcomp.basementorspringcontext.Context;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import mentorcore.exceptions.ExceptionValidation;

/**
 * Titles (installments receivable or payable) of own invoices and of sales returns.
 */
public class UtilityTitulos {

    /**
     * Rebuilds the titles of every payment of the invoice that has a value: the value split into
     * the installments of its term ("30/60/90" days from the issue date; the payment's own
     * installments string first, else the term's; a single installment due on issue otherwise),
     * the last one taking the rounding. An exit invoice gives receivables.
     */
    public void criarTitulos(NotaFiscalPropria nf, Object opcoesFinanceiras, Object empresaContabil, Object opcoesContabeis) {
        // The payer is the person of the invoice's billing unit, or null when the invoice has no
        // unit.
        Pessoa pessoa = nf.getUnidadeFatCliente() != null ? nf.getUnidadeFatCliente().getPessoa() : null;
        // Only an operation nature flagged 0 gives payables; a missing nature or flag counts as
        // receivable (1).
        Short pagRec = nf.getNaturezaOperacao() != null && nf.getNaturezaOperacao().getEntradaSaida() != null
                && nf.getNaturezaOperacao().getEntradaSaida() == 0 ? (short) 0 : (short) 1;
        // The account comes from the client through SCompPlanoConta; without a client, the titles
        // get no account.
        PlanoConta conta = nf.getUnidadeFatCliente() != null && nf.getUnidadeFatCliente().getCliente() != null
                ? Context.get(SCompPlanoConta.class).getPlanoConta(nf.getUnidadeFatCliente().getCliente(), nf.getEmpresa()) : null;
        // A missing issue date falls back to now, which then also anchors the due dates.
        Date emissao = nf.getDataEmissaoNota() != null ? nf.getDataEmissaoNota() : new Date();
        for (InfPagamentoNfPropria inf : nf.getInfPagamentoNfPropria()) {
            // Titles are cleared before the value check, so a payment whose value became zero or
            // null loses its old titles.
            inf.getTitulos().clear();
            if (inf.getValor() == null || inf.getValor() <= 0) {
                continue;
            }
            List<Integer> dias = dias(inf.getParcelas(), inf.getCondicoesPagamento());
            // For example, 100.00 over three days gives floor(3333.33...) / 100 = 33.33 for the
            // first two installments.
            double parcela = Math.floor(inf.getValor() / dias.size() * 100.0) / 100.0;
            for (int i = 0; i < dias.size(); i++) {
                // The last installment gets 100.00 - 2 x 33.33 = 33.34, so the installments add up
                // to the payment value.
                double valor = i == dias.size() - 1 ? Math.round((inf.getValor() - parcela * i) * 100.0) / 100.0 : parcela;
                Titulo t = novoTitulo(nf.getEmpresa(), pessoa, emissao, somaDias(emissao, dias.get(i)), valor, pagRec, inf.getMeioPagamento(), conta, opcoesFinanceiras);
                // The entry/exit date comes from the invoice, because novoTitulo does not set it.
                t.setDataEntradaSaida(nf.getDataEntradaSaida());
                // Installment numbers are 1-based, and the installment count is the number of day
                // entries.
                t.setNumParcTituloEstnota((short) (i + 1));
                t.setNumeroParcelas((short) dias.size());
                t.setObservacao("NF " + nf.getNumeroNota() + "/" + nf.getSerie() + " parcela " + (i + 1) + "/" + dias.size());
                t.setInfPagamentoNfPropria(inf);
                inf.getTitulos().add(t);
            }
        }
    }

    /**
     * Rebuilds the payables of a third-party invoice: each payment with a value split into the
     * installments of the invoice's payment condition, counted from the issue date, the last one
     * taking the rounding; the supplier unit's person is the creditor.
     */
    public void criarTitulos(NotaFiscalTerceiros nf, Object empresaContabil, Object opcoesFinanceiras, Object opcoesContabeis) throws ExceptionGeracaoTitulos {
        // Without a supplier unit, the method stops before touching any payment.
        if (nf.getUnidadeFatFornecedor() == null) {
            throw new ExceptionGeracaoTitulos("Nota " + nf.getNumeroNota() + " sem fornecedor: nao e possivel gerar os titulos.");
        }
        // The unit's own person comes first, else the supplier's person.
        Pessoa pessoa = nf.getUnidadeFatFornecedor().getPessoa() != null ? nf.getUnidadeFatFornecedor().getPessoa()
                : nf.getUnidadeFatFornecedor().getFornecedor().getPessoa();
        Date emissao = nf.getDataEmissao() != null ? nf.getDataEmissao() : new Date();
        for (InfPagamentoNfTerceiros inf : nf.getInfPagamentoNfTerceiros()) {
            inf.getTitulos().clear();
            if (inf.getValor() <= 0) {
                continue;
            }
            // Passing null makes the invoice's payment condition the only source of days for every
            // payment.
            List<Integer> dias = dias(null, nf.getCondicoesPagamento());
            double parcela = Math.floor(inf.getValor() / dias.size() * 100.0) / 100.0;
            for (int i = 0; i < dias.size(); i++) {
                double valor = i == dias.size() - 1 ? Math.round((inf.getValor() - parcela * i) * 100.0) / 100.0 : parcela;
                // pagRec 0 and no account: these titles are payables without an account.
                Titulo t = novoTitulo(nf.getEmpresa(), pessoa, emissao, somaDias(emissao, dias.get(i)), valor, (short) 0, inf.getMeioPagamento(), null, opcoesFinanceiras);
                t.setDataEntradaSaida(nf.getDataEntrada());
                t.setNumParcTituloEstnota((short) (i + 1));
                t.setNumeroParcelas((short) dias.size());
                t.setObservacao("NF " + nf.getNumeroNota() + "/" + nf.getSerie() + " parcela " + (i + 1) + "/" + dias.size());
                t.setInfPagamentoNfTerceiros(inf);
                inf.getTitulos().add(t);
            }
        }
    }

    /**
     * Moves the due dates of the payment's titles so the installment days count from the date
     * given instead of the issue date.
     */
    public void atualizarTitulos(UnidadeFatCliente unidadeFatCliente, Object empresa, InfPagamentoNfPropria inf, Date dataInicial) {
        // Throws before changing anything when no start date is given.
        if (dataInicial == null) {
            throw new ExceptionGeracaoTitulos("Informe a data inicial.");
        }
        // Days come from the same source as at creation, so the i-th title gets the i-th offset.
        List<Integer> dias = dias(inf.getParcelas(), inf.getCondicoesPagamento());
        for (int i = 0; i < inf.getTitulos().size(); i++) {
            Titulo t = inf.getTitulos().get(i);
            // Titles beyond the number of offsets reuse the last one, and values are not touched.
            // For example, days 30/60 with three titles give +30, +60, +60.
            t.setDataVencimento(somaDias(dataInicial, dias.get(Math.min(i, dias.size() - 1))));
            t.setDataVencimentoBase(t.getDataVencimento());
        }
    }

    /**
     * Every title needs a due date and a positive value, at least the term's minimum installment.
     */
    public void validarTitulos(CondicoesPagamento condicoes, Object opcoesFinanceiras, List<Titulo> titulos) {
        // Stops at the first failing title. The checks run in order: due date, positive value,
        // then minimum installment.
        for (Titulo t : titulos) {
            if (t.getDataVencimento() == null) {
                throw new ExceptionGeracaoTitulos("Existe um titulo sem data de vencimento.");
            }
            if (t.getValor() == null || t.getValor() <= 0) {
                throw new ExceptionGeracaoTitulos("Existe um titulo com valor zerado.");
            }
            // With no condition, or a condition without a minimum, the minimum check is skipped.
            if (condicoes != null && condicoes.getValorMinimoParcela() != null && t.getValor() < condicoes.getValorMinimoParcela()) {
                throw new ExceptionGeracaoTitulos("O valor da parcela " + t.getValor() + " e menor que o minimo da condicao de pagamento: "
                        + condicoes.getValorMinimoParcela());
            }
        }
    }

    /**
     * The titles of each payment must add up to the payment's value (to the cent).
     */
    public void validarValoresTitulo(NotaFiscalPropria nf, Object empresaContabil, OpcoesFaturamento opcoesFaturamento, Object opcoesContabeis) {
        for (InfPagamentoNfPropria inf : nf.getInfPagamentoNfPropria()) {
            // Payments without titles are not checked, even when they have a value.
            if (inf.getTitulos().isEmpty()) {
                continue;
            }
            double total = getValorTotalTitulos(inf.getTitulos());
            // A difference of up to 0.009 is accepted to absorb floating-point residue; a missing
            // payment value counts as 0.
            if (Math.abs(total - (inf.getValor() != null ? inf.getValor() : 0)) > 0.009) {
                throw new ExceptionValidation("A soma dos titulos (" + total + ") difere do valor do pagamento (" + inf.getValor() + ").");
            }
        }
    }

    /**
     * Sums the title values with nulls as zero and rounds to cents; an empty list gives 0.0.
     */
    public Double getValorTotalTitulos(List<Titulo> titulos) {
        double total = 0;
        for (Titulo t : titulos) {
            total += t.getValor() != null ? t.getValor() : 0;
        }
        return Math.round(total * 100.0) / 100.0;
    }

    /**
     * Taxes withheld in the invoice's items (IRRF, INSS, social contribution, PIS/COFINS/CSLL
     * of law 10.833 and ISS).
     */
    public Double getTotalImpostosRetidosNFPropria(NotaFiscalPropria nf) {
        // Items without a tax book line add nothing, and each null tax counts as zero.
        double total = 0;
        for (ItemNotaFiscalPropria i : nf.getItensNotaPropria()) {
            ItemNotaLivroFiscal l = i.getItemNotaLivroFiscal();
            if (l != null) {
                total += v(l.getVrIrrf()) + v(l.getVrInss()) + v(l.getVrContSoc()) + v(l.getVrLei10833()) + v(l.getVrIss());
            }
        }
        return Math.round(total * 100.0) / 100.0;
    }

    /**
     * Title of the value to give back in a sales return, to the person of the generated invoice.
     */
    public Titulo criarTituloDevolucaoVendas(VODevolucaoComprasVendas vo, OpcoesFinanceiras opcoesFinanceiras, EmpresaContabilidade empresaContabil,
            Date dataVencimento, Short pagRec, MeioPagamento meioPagamento, OpcoesContabeis opcoesContabeis, Double valor) {
        // The due date is required and is used as given, with no installment split.
        if (dataVencimento == null) {
            throw new ExceptionGeracaoTitulos("Informe a data de vencimento do titulo a ser devolvido.");
        }
        // Company and person come from the generated invoice through empresa and pessoa; the issue
        // date is now and the account is that of the return's result.
        Titulo t = novoTitulo(empresa(vo), pessoa(vo), new Date(), dataVencimento, valor, pagRec, meioPagamento, vo.getOut().getPlanoConta(), opcoesFinanceiras);
        t.setObservacao("Devolucao de vendas");
        return t;
    }

    /**
     * Advance-credit title of a sales return for the person, on the advance account.
     */
    public Titulo criarTituloCreditoAntecipadoDevolucaoVendas(VODevolucaoComprasVendas vo, OpcoesFinanceiras opcoesFinanceiras,
            EmpresaContabilidade empresaContabil, Short pagRec, Pessoa pessoa, PlanoConta planoConta, PlanoConta planoContaAntecipacao) {
        // The credit value comes first, else the value to give back; with neither, the title is
        // created at 0.00.
        Double valor = vo.getOut().getValorCredito() != null ? vo.getOut().getValorCredito() : vo.getOut().getValorDevolver();
        // Issue and due date are both now, and the title goes on the advance account.
        Titulo t = novoTitulo(empresa(vo), pessoa, new Date(), new Date(), valor != null ? valor : 0.0, pagRec, null, planoContaAntecipacao, opcoesFinanceiras);
        t.setAntecipado((short) 1);
        t.setObservacao("Credito antecipado de devolucao de vendas");
        return t;
    }

    /**
     * Company of the generated own invoice, else of the generated third-party invoice, else of the
     * return itself.
     */
    private static Empresa empresa(VODevolucaoComprasVendas vo) {
        if (vo.getOut().getNotaPropriaGerada() != null) {
            return vo.getOut().getNotaPropriaGerada().getEmpresa();
        }
        return vo.getOut().getNotaTerceirosGerada() != null ? vo.getOut().getNotaTerceirosGerada().getEmpresa() : vo.getOut().getEmpresa();
    }

    /**
     * Client person of the generated own invoice, else supplier person of the generated
     * third-party invoice; null when neither has a unit, leaving the title without a person.
     */
    private static Pessoa pessoa(VODevolucaoComprasVendas vo) {
        if (vo.getOut().getNotaPropriaGerada() != null && vo.getOut().getNotaPropriaGerada().getUnidadeFatCliente() != null) {
            return vo.getOut().getNotaPropriaGerada().getUnidadeFatCliente().getPessoa();
        }
        if (vo.getOut().getNotaTerceirosGerada() != null && vo.getOut().getNotaTerceirosGerada().getUnidadeFatFornecedor() != null) {
            return vo.getOut().getNotaTerceirosGerada().getUnidadeFatFornecedor().getPessoa();
        }
        return null;
    }

    /**
     * Titles of a service invoice (RPS) that generates financials: its net value split into the
     * installments of its term, counted from the issue date, the last one taking the rounding. A
     * service rendered gives receivables on the taker's (debit) account, a service taken gives
     * payables on the credit account.
     */
    public List<Titulo> criarTitulos(Rps rps, Object opcoesFinanceiras, Object empresaContabil, Object opcoesLocacao, Object opcoesContabeis) {
        List<Titulo> titulos = new ArrayList<>();
        // Nothing is built unless the RPS is flagged 1 to generate financials and has a positive
        // net value; the result is then an empty list, not null.
        if (rps.getGerarFinanceiro() != 1 || v(rps.getValorLiquidoNfse()) <= 0) {
            return titulos;
        }
        Pessoa pessoa = rps.getUnidadeTomPrestRPS() != null && rps.getUnidadeTomPrestRPS().getTomadorPrestadorRPS() != null
                ? rps.getUnidadeTomPrestRPS().getTomadorPrestadorRPS().getPessoa() : null;
        // Entry/exit 0 gives payables; null or any other value gives receivables.
        Short pagRec = rps.getEntradaSaida() != null && rps.getEntradaSaida() == 0 ? (short) 0 : (short) 1;
        // Receivables take the debit account and payables the credit account.
        PlanoConta conta = pagRec == 1 ? rps.getPlanoContaDeb() : rps.getPlanoContaCred();
        Date emissao = rps.getDataEmissao() != null ? rps.getDataEmissao() : new Date();
        List<Integer> dias = dias(rps.getParcelas(), rps.getCondicoesPagamento());
        // The net value is split the same way as invoices: 100.00 over 30/60/90 gives 33.33, 33.33
        // and 33.34.
        double total = rps.getValorLiquidoNfse();
        double parcela = Math.floor(total / dias.size() * 100.0) / 100.0;
        for (int i = 0; i < dias.size(); i++) {
            double valor = i == dias.size() - 1 ? Math.round((total - parcela * i) * 100.0) / 100.0 : parcela;
            Titulo t = novoTitulo(rps.getEmpresa(), pessoa, emissao, somaDias(emissao, dias.get(i)), valor, pagRec, rps.getMeioPagamento(), conta, opcoesFinanceiras);
            t.setNumParcTituloEstnota((short) (i + 1));
            t.setNumeroParcelas((short) dias.size());
            t.setObservacao("RPS " + rps.getNumero() + "/" + rps.getSerie() + " parcela " + (i + 1) + "/" + dias.size());
            t.setRps(rps);
            titulos.add(t);
        }
        return titulos;
    }

    /**
     * Titles of a sales order, receivables of its client: each payment row is split into the
     * installments of its term (the row's own installments string first, else the term's),
     * counted from the order's emission date, or from the billing forecast date when the order's
     * title date type is 1; the last installment takes the rounding. A row without value gets the
     * part of the order total the other rows leave (shared equally among the rows without value);
     * with no row at all one is made from the order's payment condition. Each title carries the
     * order's representative at the order's commission rate.
     */
    public void criarTitulos(Pedido pedido, Object opcoesFinanceiras, Object opcoesFaturamento, Object opcoesContabeis) {
        // Without payment rows, one is added from the order's condition, installments and payment
        // means, and it stays in the order's list.
        if (pedido.getInfPagamentoPedido().isEmpty()) {
            if (pedido.getCondicoesPagamento() == null) {
                throw new ExceptionGeracaoTitulos("Informe a condicao de pagamento do pedido.");
            }
            InfPagamentoPedido inf = new InfPagamentoPedido();
            inf.setCondicoesPagamento(pedido.getCondicoesPagamento());
            inf.setParcelas(pedido.getCondPagMut());
            inf.setMeioPagamento(pedido.getMeioPagamento());
            pedido.getInfPagamentoPedido().add(inf);
        }
        double total = v(pedido.getValorTotal());
        // This check runs after the default row may already have been added.
        if (total <= 0) {
            throw new ExceptionGeracaoTitulos("O pedido nao tem valor para gerar titulos.");
        }
        // Fills in the row values before the split, so rows typed without a value take a share of
        // the total.
        ratearValoresPagamentos(pedido.getInfPagamentoPedido(), total);
        for (InfPagamentoPedido inf : pedido.getInfPagamentoPedido()) {
            // Each row is linked back to the order and loses its old titles before it is rebuilt.
            inf.setPedido(pedido);
            inf.getTitulos().clear();
            if (v(inf.getValor()) <= 0) {
                continue;
            }
            List<Integer> dias = dias(inf.getParcelas(), inf.getCondicoesPagamento());
            double parcela = Math.floor(inf.getValor() / dias.size() * 100.0) / 100.0;
            for (int i = 0; i < dias.size(); i++) {
                double valor = i == dias.size() - 1 ? Math.round((inf.getValor() - parcela * i) * 100.0) / 100.0 : parcela;
                // The issue date is the order's emission date, and due dates count from dataBase.
                // For example, type 1 with a forecast date and days 0/30 gives dues on the
                // forecast date and 30 days after it.
                Titulo t = novoTitulo(pedido.getEmpresa(), pessoa(pedido), emissao(pedido), somaDias(dataBase(pedido), dias.get(i)), valor,
                        (short) 1, inf.getMeioPagamento(), planoConta(pedido), opcoesFinanceiras);
                t.setNumParcTituloEstnota((short) (i + 1));
                t.setNumeroParcelas((short) dias.size());
                t.setObservacao("Pedido " + (pedido.getIdentificador() != null ? pedido.getIdentificador() + " " : "") + "parcela " + (i + 1) + "/" + dias.size());
                t.setInfPagamentoPedido(inf);
                // Commission lines are built after novoTitulo has set the value, because their
                // base is the title value.
                t.getRepresentantes().clear();
                t.getRepresentantes().addAll(representantes(pedido, t));
                inf.getTitulos().add(t);
            }
        }
    }

    /**
     * Redefines, in place, the due dates and values of the titles an order already has (after its
     * total, date or terms changed): the payments get their values again as in criarTitulos and
     * each title its installment's date and value; a payment whose number of installments changed,
     * or that has no titles yet, has its titles made anew.
     */
    public void redefinirDatasValoresTitulosDePedidos(Pedido pedido, Object opcoesFinanceiras, Object opcoesFaturamento, Object opcoesContabeis) {
        double total = v(pedido.getValorTotal());
        if (total <= 0) {
            throw new ExceptionGeracaoTitulos("O pedido nao tem valor para gerar titulos.");
        }
        // Uses the same redistribution as criarTitulos, so row values may change here too.
        ratearValoresPagamentos(pedido.getInfPagamentoPedido(), total);
        for (InfPagamentoPedido inf : pedido.getInfPagamentoPedido()) {
            List<Integer> dias = dias(inf.getParcelas(), inf.getCondicoesPagamento());
            // When the number of titles differs from the number of installments (including zero
            // titles), the row is rebuilt through criarTitulos on a temporary order holding only
            // this row.
            if (inf.getTitulos().size() != dias.size()) {
                Pedido p = new Pedido();
                p.setIdentificador(pedido.getIdentificador());
                p.setEmpresa(pedido.getEmpresa());
                p.setUnidadeFatCliente(pedido.getUnidadeFatCliente());
                p.setDataEmissao(pedido.getDataEmissao());
                p.setDataPrevisaoFat(pedido.getDataPrevisaoFat());
                p.setTipoDataTitulo(pedido.getTipoDataTitulo());
                p.setRepresentante(pedido.getRepresentante());
                p.setPercComissao(pedido.getPercComissao());
                // The temporary order's total is the row value, so the single-row redistribution
                // keeps that value unchanged.
                p.setValorTotal(inf.getValor());
                p.getInfPagamentoPedido().add(inf);
                criarTitulos(p, opcoesFinanceiras, opcoesFaturamento, opcoesContabeis);
                // criarTitulos pointed the row at the temporary order; this links it back to the
                // real one.
                inf.setPedido(pedido);
                continue;
            }
            double parcela = Math.floor(v(inf.getValor()) / dias.size() * 100.0) / 100.0;
            for (int i = 0; i < dias.size(); i++) {
                // Uses the same split as at creation, applied to the existing titles by position;
                // the open balance is overwritten with the new value.
                Titulo t = inf.getTitulos().get(i);
                double valor = i == dias.size() - 1 ? Math.round((v(inf.getValor()) - parcela * i) * 100.0) / 100.0 : parcela;
                t.setDataEmissao(emissao(pedido));
                t.setDataCompetencia(emissao(pedido));
                t.setDataVencimento(somaDias(dataBase(pedido), dias.get(i)));
                t.setDataVencimentoBase(t.getDataVencimento());
                t.setValor(valor);
                t.setValorSaldo(valor);
                t.setMeioPagamento(inf.getMeioPagamento());
                t.getRepresentantes().clear();
                t.getRepresentantes().addAll(representantes(pedido, t));
            }
        }
    }

    /**
     * Gives each payment row of an order a value so that the rows add up to the order total.
     */
    private static void ratearValoresPagamentos(List<InfPagamentoPedido> pagamentos, double total) {
        // A single row always takes the whole total, whatever value was typed.
        if (pagamentos.size() == 1) {
            pagamentos.get(0).setValor(total);
            return;
        }
        double informado = 0;
        int semValor = 0;
        for (InfPagamentoPedido inf : pagamentos) {
            informado += v(inf.getValor());
            // Rows with a zero, negative or null value count as rows without value.
            semValor += v(inf.getValor()) <= 0 ? 1 : 0;
        }
        double resto = Math.round((total - informado) * 100.0) / 100.0;
        // If every row has a value but the sum misses the total by more than 0.009, the rows are
        // rejected.
        if (semValor == 0 && Math.abs(resto) > 0.009) {
            throw new ExceptionGeracaoTitulos("A soma dos valores dos pagamentos (" + informado + ") difere do valor do pedido (" + total + ").");
        }
        // If some rows have no value but nothing is left to share, the rows are rejected.
        if (semValor > 0 && resto <= 0) {
            throw new ExceptionGeracaoTitulos("Os pagamentos informados ja somam o valor do pedido; informe o valor de cada pagamento.");
        }
        // Max with 1 avoids dividing by zero when every row has a value. For example, a total of
        // 1000.00 with one row at 400.00 and two empty rows leaves 600.00, so each share is
        // 300.00.
        double parte = Math.floor(resto / Math.max(semValor, 1) * 100.0) / 100.0;
        int n = 0;
        for (InfPagamentoPedido inf : pagamentos) {
            if (v(inf.getValor()) <= 0) {
                n++;
                // The last empty row takes the remainder: 100.00 over three empty rows gives
                // 33.33, 33.33 and 33.34.
                inf.setValor(n == semValor ? Math.round((resto - parte * (semValor - 1)) * 100.0) / 100.0 : parte);
            }
        }
    }

    private static Pessoa pessoa(Pedido pedido) {
        return pedido.getUnidadeFatCliente() != null ? pedido.getUnidadeFatCliente().getPessoa() : null;
    }

    /**
     * The client's account through SCompPlanoConta, or null when the unit or the client is
     * missing.
     */
    private static PlanoConta planoConta(Pedido pedido) {
        return pedido.getUnidadeFatCliente() != null && pedido.getUnidadeFatCliente().getCliente() != null
                ? Context.get(SCompPlanoConta.class).getPlanoConta(pedido.getUnidadeFatCliente().getCliente(), pedido.getEmpresa()) : null;
    }

    private static Date emissao(Pedido pedido) {
        return pedido.getDataEmissao() != null ? pedido.getDataEmissao() : new Date();
    }

    /**
     * Type 1 with a forecast date counts from the billing forecast. Anything else, or a missing
     * forecast, counts from the emission date, which is now when missing.
     */
    private static Date dataBase(Pedido pedido) {
        return pedido.getTipoDataTitulo() != null && pedido.getTipoDataTitulo() == 1 && pedido.getDataPrevisaoFat() != null
                ? pedido.getDataPrevisaoFat() : emissao(pedido);
    }

    /**
     * Gives one commission line for the order's representative, based on the whole title value at
     * the order's rate; the list is empty when the order has no representative.
     */
    private static List<TituloRepresentante> representantes(Pedido pedido, Titulo t) {
        List<TituloRepresentante> linhas = new ArrayList<>();
        if (pedido.getRepresentante() != null) {
            TituloRepresentante tr = new TituloRepresentante();
            tr.setTitulo(t);
            tr.setRepresentante(pedido.getRepresentante());
            tr.setPercComissao(pedido.getPercComissao());
            tr.setVrBCComissao(t.getValor());
            linhas.add(tr);
        }
        return linhas;
    }

    /**
     * Titles that return a cancelled advance: the total of the cancelled advances split into the
     * installments of the typed installments (else the payment condition's), counted from the
     * return date, the last one taking the rounding; for the person, type (pay/receive) and
     * accounting plan of the cancellation.
     */
    public List<Titulo> criarTitulos(CancAntecTitulos canc, OpcoesFinanceiras opcoesFinanceiras) {
        double total = 0.0;
        // Totals the cancelled advance settlements with nulls as zero, rounded to cents before
        // use.
        for (com.touchcomp.basementor.model.vo.BaixaTituloAntecipado b : canc.getBaixaTituloAntCanc()) {
            total += v(b.getValor());
        }
        total = Math.round(total * 100.0) / 100.0;
        // The zero total is checked before the person, so an empty cancellation reports the
        // missing advances first.
        if (total <= 0) {
            throw new ExceptionGeracaoTitulos("Informe os títulos antecipados a cancelar.");
        }
        if (canc.getPessoa() == null) {
            throw new ExceptionGeracaoTitulos("Informe a pessoa.");
        }
        Date emissao = canc.getDataDevolucao() != null ? canc.getDataDevolucao() : new Date();
        List<Integer> dias = dias(canc.getParcelas(), canc.getCondicaoPagamento());
        double parcela = Math.floor(total / dias.size() * 100.0) / 100.0;
        List<Titulo> titulos = new ArrayList<>();
        for (int i = 0; i < dias.size(); i++) {
            double valor = i == dias.size() - 1 ? Math.round((total - parcela * i) * 100.0) / 100.0 : parcela;
            Titulo t = novoTitulo(canc.getEmpresa(), canc.getPessoa(), emissao, somaDias(emissao, dias.get(i)), valor,
                    canc.getPagRec(), null, canc.getPlanoContaDest(), opcoesFinanceiras);
            t.setProvisao((short) 1);
            t.setNumParcTituloEstnota((short) (i + 1));
            t.setNumeroParcelas((short) dias.size());
            // The cancellation's own note is appended after a dash when present.
            t.setObservacao("Devolução de antecipação parcela " + (i + 1) + "/" + dias.size()
                    + (canc.getObservacao() != null ? " - " + canc.getObservacao() : ""));
            t.setCancAntecTitulos(canc);
            titulos.add(t);
        }
        return titulos;
    }

    /**
     * The title number named in a database error raised when a settlement exceeds the title's
     * open value (the first number after the error name, else after the word "titulo"); empty
     * when the message names none.
     */
    public String getNrTituloBaixadoFromBDError(String message) {
        if (message == null) {
            return "";
        }
        String m = message;
        // When the message contains the error name, the search starts right after it.
        int i = m.indexOf("BAIXA_EXCEDE_VALOR_TITULO");
        if (i >= 0) {
            m = m.substring(i + "BAIXA_EXCEDE_VALOR_TITULO".length());
        } else {
            // Otherwise the search starts at the first "titulo", matched case-insensitively with í
            // read as i; without either marker, the whole message is searched.
            int j = m.toLowerCase().replace("í", "i").indexOf("titulo");
            m = j >= 0 ? m.substring(j) : m;
        }
        // Takes the first run of digits; for example, "BAIXA_EXCEDE_VALOR_TITULO: titulo 1234"
        // gives "1234".
        java.util.regex.Matcher mt = java.util.regex.Pattern.compile("\\d+").matcher(m);
        return mt.find() ? mt.group() : "";
    }

    /**
     * Common base of every title built here: issue date equals competence date, due date equals
     * base due date, open balance equals value, provisional flag is 1, and the managerial entries
     * list starts empty.
     */
    private static Titulo novoTitulo(Empresa empresa, Pessoa pessoa, Date emissao, Date vencimento, Double valor, Short pagRec,
            MeioPagamento meio, PlanoConta conta, Object opcoesFinanceiras) {
        Titulo t = new Titulo();
        t.setEmpresa(empresa);
        t.setPessoa(pessoa);
        t.setDataCadastro(new Date());
        t.setDataEmissao(emissao);
        t.setDataCompetencia(emissao);
        t.setDataVencimento(vencimento);
        t.setDataVencimentoBase(vencimento);
        t.setValor(valor);
        t.setValorSaldo(valor);
        t.setPagRec(pagRec);
        t.setProvisao((short) 1);
        // The collection portfolio comes from the financial options helper for the pay/receive
        // side; the options object is cast to OpcoesFinanceiras, so any other type fails here.
        t.setCarteiraCobranca(Context.get(HelperOpcoesFinanceiras.class).build((OpcoesFinanceiras) opcoesFinanceiras).getCarteiraCobranca(pagRec));
        t.setMeioPagamento(meio);
        t.setPlanoConta(conta);
        t.setLancCtbGerencial(new ArrayList<>());
        return t;
    }

    private static List<Integer> dias(String parcelas, CondicoesPagamento condicoes) {
        // The given string wins unless it is blank; then the condition's string is used; with
        // neither, "0" gives one installment due on the base date.
        String s = parcelas != null && !parcelas.trim().isEmpty() ? parcelas
                : (condicoes != null && condicoes.getParcelasMutante() != null ? condicoes.getParcelasMutante() : "0");
        List<Integer> dias = new ArrayList<>();
        // Pieces are split on slash, semicolon, comma or whitespace, so "30/60 90" gives 30, 60
        // and 90; non-numeric pieces are ignored.
        for (String p : s.split("[/;,\\s]+")) {
            if (p.matches("\\d+")) {
                dias.add(Integer.valueOf(p));
            }
        }
        // A string with no numbers still yields one installment at 0 days, so callers never divide
        // by zero.
        if (dias.isEmpty()) {
            dias.add(0);
        }
        return dias;
    }

    /**
     * Adds calendar days, rolling over month and year ends.
     */
    private static Date somaDias(Date d, int dias) {
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        c.add(Calendar.DAY_OF_MONTH, dias);
        return c.getTime();
    }

    private static double v(Double d) {
        return d != null ? d : 0.0;
    }
}
