/*
 * Turns the return quantities entered on source documents into a new return invoice, then persists
 * what the return produced. gerarNota reads the Params and source documents of the VO, builds an
 * own or a third-party invoice in memory and stores it in the VO's Out. salvar later saves
 * whichever invoice Out holds, plus the titles and write-off groups already placed there, and then
 * the DevolucaoVendas record. The two steps share only the VO. Out's empresa is the company of the
 * generated invoice and of the numbering query.
 */
package com.touchcomp.basementorservice.components.devolucaocomprasvendas;

import com.touchcomp.basementor.model.vo.DevolucaoVendas;
import com.touchcomp.basementor.model.vo.DevolucaoVendasNFPropria;
import com.touchcomp.basementor.model.vo.DevolucaoVendasNFTerceiros;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.GradeItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.GradeItemNotaTerceiros;
import com.touchcomp.basementor.model.vo.GrupoDocumentosRefPR;
import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ItemNotaLivroFiscal;
import com.touchcomp.basementor.model.vo.ItemNotaTerceiros;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.NotaFiscalTerceiros;
import com.touchcomp.basementor.model.vo.Titulo;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;
import com.touchcomp.basementor.model.vo.ValoresNfTerceiros;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.interfaces.VODocumento;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.interfaces.VODocumentoItem;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.interfaces.VODocumentoItemGrade;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.model.VODevolucaoComprasVendas;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.model.nfce.VONFCe;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.model.nfp.VONFPropria;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.model.nft.VONFTerceiros;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.model.ped.VOPed;
import com.touchcomp.basementorservice.components.totalizadores.CompTotalizadores;
import com.touchcomp.basementorservice.helpers.impl.modelofiscal.HelperModeloFiscal;
import com.touchcomp.basementorservice.helpers.impl.naturezaoperacao.HelperNaturezaOperacao;
import com.touchcomp.basementorspringcontext.Context;

import java.util.Date;

import mentor.dao.BaseDAO;
import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.exceptions.ExceptionService;
import mentorcore.utilities.impl.calculoimpostos.CalculosImpFiscaisNotaPropria;

/**
 * Sales/purchase returns: the return invoice built from the quantities chosen on the source
 * documents, and the saving of the whole return (invoice, refund titles, settlements, record).
 */
public class CompDevolucaoComprasVendas {

    /**
     * Builds the return invoice (not saved) and sets it on the VO's output: an own invoice
     * (tipoNota 0) or a third-party one (tipoNota 1). One item per source item with something to
     * return, at the source unit price; the fiscal model is the first one allowed for the return
     * nature. The own invoice references the returned own invoices and gets its taxes computed,
     * keeping the source ICMS/IPI/PIS/COFINS rates when the parameters ask so.
     */
    public VODevolucaoComprasVendas gerarNota(VODevolucaoComprasVendas vo) throws ExceptionService {
        VODevolucaoComprasVendas.Params p = vo.getParams();
        // Checked before either branch, because the own-invoice builder calls methods on the
        // nature directly.
        if (p.getNaturezaOperacao() == null) {
            throw new ExceptionService("Informe a natureza de operação da devolução.");
        }
        // Only tipoNota 1 picks the third-party invoice; null, 0 or any other value builds an own
        // invoice. Each call sets only one of the two Out invoice fields.
        if (p.getTipoNota() != null && p.getTipoNota() == 1) {
            vo.getOut().setNotaTerceirosGerada(gerarNotaTerceiros(vo));
        } else {
            vo.getOut().setNotaPropriaGerada(gerarNotaPropria(vo));
        }
        return vo;
    }

    private NotaFiscalPropria gerarNotaPropria(VODevolucaoComprasVendas vo) {
        VODevolucaoComprasVendas.Params p = vo.getParams();
        Empresa empresa = vo.getOut().getEmpresa();
        NaturezaOperacao natureza = p.getNaturezaOperacao();
        NotaFiscalPropria nf = new NotaFiscalPropria();
        nf.setEmpresa(empresa);
        nf.setNaturezaOperacao(natureza);
        // Header values missing from Params fall back: the document model to the nature's, the
        // customer unit to the first suitable source (see cliente), the emission date to now and
        // the entry/exit date to the emission date.
        nf.setModeloDocFiscal(p.getModeloDocFiscal() != null ? p.getModeloDocFiscal() : natureza.getModeloDocFiscal());
        nf.setUnidadeFatCliente(p.getUnidadeFatCliente() != null ? p.getUnidadeFatCliente() : cliente(vo));
        nf.setCondicaoPagamento(p.getCondicoesPagamento());
        nf.setParcelas(p.getParcelas());
        nf.setSituacaoDocumento(p.getSituacaoDocumento());
        nf.setDataEmissaoNota(p.getDataEmissao() != null ? p.getDataEmissao() : new Date());
        nf.setDataEntradaSaida(p.getDataEntradaSaida() != null ? p.getDataEntradaSaida() : nf.getDataEmissaoNota());
        nf.setStatus((short) 0);
        // The series is resolved before the number because proximoNumero filters on series,
        // company and model. If neither Params nor the nature's helper gives a series, "1" is
        // used.
        String serie = p.getSerie() != null ? p.getSerie() : Context.get(HelperNaturezaOperacao.class).build(natureza).getSerie(empresa);
        nf.setSerie(serie != null ? serie : "1");
        // A number given in Params is used as is; otherwise the next number after the highest one
        // for this company, series and model.
        nf.setNumeroNota(p.getNumeroNota() != null ? p.getNumeroNota() : proximoNumero(nf));
        // The reference group lists each returned own or third-party invoice once; the contains
        // checks stop an invoice that appears in several source entries from being added twice.
        GrupoDocumentosRefPR ref = new GrupoDocumentosRefPR();
        ref.setNotaFiscalPropria(nf);
        nf.setGrupoDocumentosRefPR(ref);
        // n numbers the generated items from 1 and advances only when an item is actually created,
        // so skipped source items leave no gaps.
        int n = 1;
        for (VODocumento doc : vo.getNotasOrigem()) {
            if (doc instanceof VONFPropria && !ref.getNotasProprias().contains(((VONFPropria) doc).getSource())) {
                ref.getNotasProprias().add(((VONFPropria) doc).getSource());
            }
            if (doc instanceof VONFTerceiros && !ref.getNotasTerceiros().contains(((VONFTerceiros) doc).getSource())) {
                ref.getNotasTerceiros().add(((VONFTerceiros) doc).getSource());
            }
            for (Object oi : doc.getItens()) {
                VODocumentoItem vi = (VODocumentoItem) oi;
                // The item is created lazily on the first grade line with a positive quantity, so
                // a source item with nothing to return adds no item. For example, grade lines
                // returning 2.0, null and 3.0 give one item with two grade lines and
                // quantidadeTotal 5.0.
                ItemNotaFiscalPropria item = null;
                for (Object og : vi.getGrades()) {
                    VODocumentoItemGrade vg = (VODocumentoItemGrade) og;
                    if (vg.getQuantidadeDevolver() == null || vg.getQuantidadeDevolver() <= 0) {
                        continue;
                    }
                    if (item == null) {
                        item = novoItem(nf, vi, vg, n++, p);
                        nf.getItensNotaPropria().add(item);
                    }
                    GradeItemNotaFiscalPropria g = new GradeItemNotaFiscalPropria();
                    g.setItemNotaFiscalPropria(item);
                    g.setGradeCor(vg.getGradeCor());
                    g.setQuantidade(vg.getQuantidadeDevolver());
                    // Grade lines take the stock center, company, date and direction from the new
                    // header, not from the source line.
                    g.setCentroEstoque(p.getCentroEstoque());
                    g.setEmpresa(empresa);
                    g.setDataEntradaSaida(nf.getDataEntradaSaida());
                    g.setEntradaSaida(natureza.getEntradaSaida());
                    // Only own-invoice grade lines carry a manufacturing lot, so lines from other
                    // sources get none.
                    if (vg.getSource() instanceof GradeItemNotaFiscalPropria) {
                        g.setLoteFabricacao(((GradeItemNotaFiscalPropria) vg.getSource()).getLoteFabricacao());
                    }
                    item.getGradesNotaFiscalPropria().add(g);
                    // The running sum relies on novoItem starting quantidadeTotal at 0.0.
                    item.setQuantidadeTotal(item.getQuantidadeTotal() + vg.getQuantidadeDevolver());
                }
            }
        }
        // Thrown when every quantity is null, zero or negative, before any tax work.
        if (nf.getItensNotaPropria().isEmpty()) {
            throw new ExceptionService("Informe a quantidade a devolver de ao menos um item.");
        }
        // Taxes are computed once over the full item list, after all items and grade lines exist,
        // using the company's state from uf and the return nature. The invoice totals are computed
        // afterwards on the finished invoice.
        new CalculosImpFiscaisNotaPropria().calcularImpostosFiscaisItNotaPropria(nf.getItensNotaPropria(),
                uf(empresa), nf.getUnidadeFatCliente(), nf.getSituacaoDocumento(), empresa, (short) 0, null, nf.getDataEmissaoNota(), null, null, natureza);
        Context.get(CompTotalizadores.class).calculaTotalizadores(nf);
        return nf;
    }

    /**
     * The unit price comes from the grade line that caused the item to be created, so later lines
     * of the same item do not change it. The fiscal model is HelperModeloFiscal's first match for
     * the product, customer unit, nature and company. The book entry's CFOP is taken from that
     * model, or left null when none matches.
     */
    private ItemNotaFiscalPropria novoItem(NotaFiscalPropria nf, VODocumentoItem vi, VODocumentoItemGrade vg, int numero, VODevolucaoComprasVendas.Params p) {
        ItemNotaFiscalPropria item = new ItemNotaFiscalPropria();
        item.setNotaFiscalPropria(nf);
        item.setNumeroItem(numero);
        item.setProduto(vi.getProduto());
        item.setCentroEstoque(p.getCentroEstoque());
        item.setValorUnitario(vg.getValorUnitario());
        item.setQuantidadeTotal(0.0);
        item.setModeloFiscal(Context.get(HelperModeloFiscal.class).getFirst(vi.getProduto(), nf.getUnidadeFatCliente(), p.getNaturezaOperacao(), nf.getEmpresa()));
        ItemNotaLivroFiscal livro = new ItemNotaLivroFiscal();
        livro.setItemNotaFiscalPropria(item);
        livro.setCfop(item.getModeloFiscal() != null ? item.getModeloFiscal().getCfop() : null);
        // Source rates can be kept only when the source item is an own-invoice item with a book
        // entry; for other sources the flags have no effect. Each flag counts only when it is
        // exactly 1 (see sim).
        if (vi.getSource() instanceof ItemNotaFiscalPropria && ((ItemNotaFiscalPropria) vi.getSource()).getItemNotaLivroFiscal() != null) {
            ItemNotaLivroFiscal orig = ((ItemNotaFiscalPropria) vi.getSource()).getItemNotaLivroFiscal();
            if (sim(p.getRespeitarAliquotaIcmsDevolucao())) {
                livro.setAliquotaIcms(orig.getAliquotaIcms());
            }
            if (sim(p.getRespeitarAliquotaIpiDevolucao())) {
                livro.setAliquotaIpi(orig.getAliquotaIpi());
            }
            // One flag covers both PIS and COFINS.
            if (sim(p.getRespeitarAliquotaPisCofinsDevolucao())) {
                livro.setAliquotaPis(orig.getAliquotaPis());
                livro.setAliquotaCofins(orig.getAliquotaCofins());
            }
        }
        item.setItemNotaLivroFiscal(livro);
        return item;
    }

    /**
     * Header fields come straight from Params with no defaults, and unlike the own invoice no
     * taxes, totalizers or document references are computed.
     */
    private NotaFiscalTerceiros gerarNotaTerceiros(VODevolucaoComprasVendas vo) {
        VODevolucaoComprasVendas.Params p = vo.getParams();
        NotaFiscalTerceiros nf = new NotaFiscalTerceiros();
        nf.setEmpresa(vo.getOut().getEmpresa());
        nf.setUnidadeFatFornecedor(p.getUnidadeFatFornecedor());
        nf.setModeloDocFiscal(p.getModeloDocFiscal());
        nf.setSituacaoDocumento(p.getSituacaoDocumento());
        nf.setCondicoesPagamento(p.getCondicoesPagamento());
        nf.setParcelas(p.getParcelas());
        nf.setNumeroNota(p.getNumeroNota());
        nf.setSerie(p.getSerie());
        nf.setChaveNFE(p.getChaveNFe());
        nf.setDataEmissao(p.getDataEmissao());
        nf.setDataEntrada(p.getDataEntradaSaida());
        nf.setDataCompetencia(p.getDataCompetencia());
        nf.setDataCadastro(new Date());
        int n = 1;
        double total = 0;
        for (VODocumento doc : vo.getNotasOrigem()) {
            for (Object oi : doc.getItens()) {
                VODocumentoItem vi = (VODocumentoItem) oi;
                ItemNotaTerceiros item = null;
                for (Object og : vi.getGrades()) {
                    VODocumentoItemGrade vg = (VODocumentoItemGrade) og;
                    if (vg.getQuantidadeDevolver() == null || vg.getQuantidadeDevolver() <= 0) {
                        continue;
                    }
                    if (item == null) {
                        item = new ItemNotaTerceiros();
                        item.setNotaFiscalTerceiros(nf);
                        item.setNumeroItem(n++);
                        item.setProduto(vi.getProduto());
                        item.setNaturezaOperacao(p.getNaturezaOperacao());
                        item.setCentroEstoque(p.getCentroEstoque());
                        item.setValorUnitario(vg.getValorUnitario());
                        item.setQuantidadeTotal(0.0);
                        nf.getItemNotaTerceiros().add(item);
                    }
                    GradeItemNotaTerceiros g = new GradeItemNotaTerceiros();
                    g.setItemNotaTerceiros(item);
                    g.setGradeCor(vg.getGradeCor());
                    g.setQuantidade(vg.getQuantidadeDevolver());
                    g.setCentroEstoque(p.getCentroEstoque());
                    g.setEmpresa(nf.getEmpresa());
                    g.setDataEntradaSaida(nf.getDataEntrada());
                    item.getGrade().add(g);
                    item.setQuantidadeTotal(item.getQuantidadeTotal() + vg.getQuantidadeDevolver());
                }
                // Set once per item, after all its grade lines are summed: quantity × unit price
                // rounded to cents, with a missing price counted as 0. For example, 3 × 10.333 =
                // 30.999 gives 31.0.
                if (item != null) {
                    item.setVrProduto(r(item.getQuantidadeTotal() * (item.getValorUnitario() != null ? item.getValorUnitario() : 0)));
                    total += item.getVrProduto();
                }
            }
        }
        if (nf.getItemNotaTerceiros().isEmpty()) {
            throw new ExceptionService("Informe a quantidade a devolver de ao menos um item.");
        }
        // The total adds already-rounded item values and is rounded again, so a binary sum such as
        // 0.1 + 0.2 comes out as 0.3. The same figure fills both total fields.
        ValoresNfTerceiros valores = new ValoresNfTerceiros();
        valores.setValorTotal(r(total));
        valores.setValorTotalInf(r(total));
        nf.setValoresNfTerceiros(valores);
        return nf;
    }

    /**
     * Saves the return: the generated invoice, the refund titles, the settlement groups and the
     * return record pointing to the returned invoices. Answers the saved record.
     */
    public DevolucaoVendas salvar(VODevolucaoComprasVendas vo, DevolucaoVendas devolucao) throws ExceptionService {
        VODevolucaoComprasVendas.Params p = vo.getParams();
        VODevolucaoComprasVendas.Out out = vo.getOut();
        // An existing record passed in is updated in place; otherwise a new one is created.
        DevolucaoVendas d = devolucao != null ? devolucao : new DevolucaoVendas();
        // The invoices are saved before the record, so the record points to the instances that
        // saveOrUpdate returns.
        if (out.getNotaPropriaGerada() != null) {
            d.setNotaPropriaGerada((NotaFiscalPropria) BaseDAO.GENERIC_DAO.saveOrUpdate(out.getNotaPropriaGerada()));
        }
        if (out.getNotaTerceirosGerada() != null) {
            d.setNotaTerceirosGerada((NotaFiscalTerceiros) BaseDAO.GENERIC_DAO.saveOrUpdate(out.getNotaTerceirosGerada()));
        }
        // Titles and write-off groups are saved only when Out holds them; nothing here creates
        // them.
        if (out.getTituloDevolver() != null) {
            for (Titulo t : out.getTituloDevolver()) {
                BaseDAO.GENERIC_DAO.saveOrUpdate(t);
            }
        }
        if (out.getGrupoDeBaixa() != null) {
            BaseDAO.GENERIC_DAO.saveOrUpdate(out.getGrupoDeBaixa());
        }
        if (out.getGrupoDeBaixaCredito() != null) {
            BaseDAO.GENERIC_DAO.saveOrUpdate(out.getGrupoDeBaixaCredito());
        }
        // The returned-invoice links are cleared and rebuilt from the sources on every save, so
        // saving an existing record again replaces its links instead of duplicating them. NFC-e
        // and order sources get no link.
        d.getNotasPropriaDevolvida().clear();
        d.getNotasTerceirosDevolvida().clear();
        for (VODocumento doc : vo.getNotasOrigem()) {
            if (doc instanceof VONFPropria) {
                DevolucaoVendasNFPropria x = new DevolucaoVendasNFPropria();
                x.setNotaFiscalPropria(((VONFPropria) doc).getSource());
                d.getNotasPropriaDevolvida().add(x);
            } else if (doc instanceof VONFTerceiros) {
                DevolucaoVendasNFTerceiros x = new DevolucaoVendasNFTerceiros();
                x.setNotaFiscalTerceiros(((VONFTerceiros) doc).getSource());
                d.getNotasTerceirosDevolvida().add(x);
            }
        }
        // The wizard flags are copied exactly as given, nulls included.
        d.setDevolucaoTroca(p.getDevolucaoTroca());
        d.setGerarLancamentoEstornoComissao(p.getGerarLancamentoEstornoComissao());
        d.setGerarTituloBaixaDevolucao(p.getGerarTituloBaixaDevolucao());
        d.setRespeitarAliquotaIcmsDevolucao(p.getRespeitarAliquotaIcmsDevolucao());
        d.setRespeitarAliquotaIpiDevolucao(p.getRespeitarAliquotaIpiDevolucao());
        d.setRespeitarAliquotaPisCofinsDevolucao(p.getRespeitarAliquotaPisCofinsDevolucao());
        d.setTipoBaixaDevolucao(p.getTipoBaixaDevolucao());
        d.setTipoDevolucao(p.getTipoDevolucao());
        return (DevolucaoVendas) BaseDAO.GENERIC_DAO.saveOrUpdate(d);
    }

    /**
     * Used only when Params has no customer unit. Sources are walked in list order. The first own
     * invoice or order decides even if its customer unit is null, an NFC-e decides only when it
     * has one, and third-party invoices are passed over. With no match it throws.
     */
    private static UnidadeFatCliente cliente(VODevolucaoComprasVendas vo) {
        for (VODocumento doc : vo.getNotasOrigem()) {
            if (doc instanceof VONFPropria) {
                return ((VONFPropria) doc).getSource().getUnidadeFatCliente();
            }
            if (doc instanceof VOPed) {
                return ((VOPed) doc).getSource().getUnidadeFatCliente();
            }
            if (doc instanceof VONFCe && ((VONFCe) doc).getSource().getUnidadeFatCliente() != null) {
                return ((VONFCe) doc).getSource().getUnidadeFatCliente();
            }
        }
        throw new ExceptionService("Informe o cliente da nota de devolução.");
    }

    /**
     * For example, a highest number of 41 for this company, series and model gives 42, and no
     * invoice yet gives 1.
     */
    private static Integer proximoNumero(NotaFiscalPropria nf) {
        Integer ultimo = (Integer) CoreBdUtil.getInstance().getSession()
                .createQuery("select max(n.numeroNota) from NotaFiscalPropria n where n.empresa = :empresa and n.serie = :serie and n.modeloDocFiscal = :modelo")
                .setParameter("empresa", nf.getEmpresa()).setParameter("serie", nf.getSerie()).setParameter("modelo", nf.getModeloDocFiscal())
                .uniqueResult();
        return ultimo != null ? ultimo + 1 : 1;
    }

    /**
     * Follows company, then person, address, city and state, and gives null when any link is
     * missing instead of throwing.
     */
    private static Object uf(Empresa e) {
        return e != null && e.getPessoa() != null && e.getPessoa().getEndereco() != null && e.getPessoa().getEndereco().getCidade() != null
                ? e.getPessoa().getEndereco().getCidade().getUf() : null;
    }

    /**
     * Only 1 counts as yes; null, 0 and other values count as no.
     */
    private static boolean sim(Short s) {
        return s != null && s == 1;
    }

    /**
     * Rounds to cents with Math.round, so halves go up: 30.999 gives 31.0 and 12.3449 gives 12.34.
     */
    private static double r(double d) {
        return Math.round(d * 100.0) / 100.0;
    }
}
