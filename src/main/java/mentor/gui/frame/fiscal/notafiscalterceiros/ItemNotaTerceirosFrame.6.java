package mentor.gui.frame.fiscal.notafiscalterceiros;
import com.touchcomp.basementor.model.vo.CentroCusto;
import com.touchcomp.basementor.model.vo.CentroEstoque;
import com.touchcomp.basementor.model.vo.Cest;
import com.touchcomp.basementor.model.vo.CodigoTributacaoDia;
import com.touchcomp.basementor.model.vo.EstoqueTerceiros;
import com.touchcomp.basementor.model.vo.GradeItemNotaTerceiros;
import com.touchcomp.basementor.model.vo.IncidenciaIcms;
import com.touchcomp.basementor.model.vo.IncidenciaIpi;
import com.touchcomp.basementor.model.vo.IncidenciaPisCofins;
import com.touchcomp.basementor.model.vo.ItemNotaLivroFiscal;
import com.touchcomp.basementor.model.vo.ItemNotaTerceiros;
import com.touchcomp.basementor.model.vo.ItemUnidadeMedida;
import com.touchcomp.basementor.model.vo.ModalidadeIcms;
import com.touchcomp.basementor.model.vo.ModalidadeIcmsSt;
import com.touchcomp.basementor.model.vo.ModeloFiscal;
import com.touchcomp.basementor.model.vo.NaturezaBCCredito;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.Ncm;
import com.touchcomp.basementor.model.vo.PlanoConta;
import com.touchcomp.basementor.model.vo.ReinfNaturezaRendimento;
import com.touchcomp.basementor.model.vo.ReinfTipoServico;
import com.touchcomp.basementor.model.vo.RelacionamentoPessoa;
import com.touchcomp.basementor.model.vo.RelacionamentoPessoaItemNotaTerceiros;
import com.touchcomp.basementor.model.vo.TicketEntradaItemNota;

import contato.controller.type.ContatoAfterDelete;
import contato.controller.type.ContatoBeforeConfirm;
import contato.controller.type.ContatoBeforeEdit;
import contato.controller.type.ContatoCancel;
import contato.controller.type.ContatoEdit;
import contato.controller.type.ContatoNew;
import contato.interfaces.ContatoControllerSubResourceInterface;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoIntegerTextField;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.List;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.entityfinder.especificos.centrocusto.CentroCustoSearchFrame;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.frame.BasePanel;

public class ItemNotaTerceirosFrame extends BasePanel implements AfterShow, FocusListener, ActionListener, ItemListener, ContatoNew,
        ContatoEdit, ContatoControllerSubResourceInterface, ContatoBeforeConfirm, ContatoAfterDelete, ContatoCancel, ContatoBeforeEdit {

    private PlanoConta planoContaCredito;
    private PlanoConta planoContaDebito;
    private IncidenciaIcms incidenciaIcms;
    private RelacionamentoPessoaItemNotaTerceiros relacionamentoPessoa;

    private ContatoCheckBox chcIndicadorTotalizador;
    private ContatoCheckBox chcInfValorAgregado;
    private ContatoCheckBox chcInfVrCustoManual;
    private ContatoCheckBox chcInformarDesconto;
    private ContatoCheckBox chcInformarDespesas;
    private ContatoCheckBox chcInformarFrete;
    private ContatoCheckBox chcInformarSeguro;
    private ContatoCheckBox chcNaoCalcularIcms;
    private ContatoCheckBox chcNaoCalcularIpi;
    private ContatoCheckBox chcNaoCalcularPisCofins;
    private ContatoCheckBox chcNaoRatearFreteCte;
    private ContatoCheckBox chkDesativarMovimento;
    private ContatoComboBox cmbNaturezaRendimento;
    private ContatoComboBox cmbTipoServicoReinf;
    private CentroCustoSearchFrame pnlCentroCusto;
    private SearchEntityFrame pnlCodigoTributacaoDia;
    private SearchEntityFrame pnlMarketing;
    private ContatoRadioButton rdbGerarTitulo;
    private ContatoRadioButton rdbIssRetido;
    private ContatoRadioButton rdbNaoGerarFinanceiro;
    private ContatoRadioButton rdbTipoDescontoPercentual;
    private ContatoRadioButton rdbTipoDespPercentual;
    private ContatoRadioButton rdbTipoFretePercentual;
    private ContatoRadioButton rdbTipoSeguroPercentual;
    private ContatoTable tblGradesProduto;
    private ContatoTextField txtDescricaoComplementar;
    private ContatoDoubleTextField txtPercDesconto;
    private ContatoDoubleTextField txtPercDespAcessorias;
    private ContatoDoubleTextField txtPercFrete;
    private ContatoDoubleTextField txtPercSeguro;
    private ContatoDoubleTextField txtPercValorAgregado;
    private ContatoDoubleTextField txtQuantidadeTotal;
    private ContatoTextField txtUnidadeMedidaXML;
    private ContatoDoubleTextField txtValorAgregado;
    private ContatoDoubleTextField txtValorDesconto;
    private ContatoDoubleTextField txtValorDespAcessorias;
    private ContatoDoubleTextField txtValorFrete;
    private ContatoDoubleTextField txtValorFreteCtrc;
    private ContatoDoubleTextField txtValorProduto;
    private ContatoDoubleTextField txtValorSeguro;
    private ContatoDoubleTextField txtValorServico;
    private ContatoDoubleTextField txtValorUnitario;
    protected ContatoComboBox cmbNaturezaBCCredito;
    protected ContatoComboBox cmbModeloFiscal;
    protected ContatoComboBox cmbNaturezaOperacao;
    protected ContatoComboBox cmbUnidadeMedida;
    private IncidenciaIpi incidenciaIpi;
    private IncidenciaPisCofins incidenciaPisCofins;
    private ModalidadeIcms modalidadeIcms;
    private ContatoComboBox cmbModalidadeBCIcmsSt;
    private ContatoIntegerTextField txtNrItem;
    private SearchEntityFrame pnlCestItem;
    private SearchEntityFrame pnlNcmItem;

    private SearchEntityFrame pnlCentroEstoque;

    private ContatoTable tblTicketsEntrada;

    @Override
    public void screenToCurrentObject() {

        ItemNotaTerceiros vo = new ItemNotaTerceiros();

        vo.setIdentificador(getTxtIdentificador().getLong());
        vo.setNaturezaOperacao((NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem());
        vo.setProduto(getProduto());
        if ((this.txtQuantidadeTotal.getDouble() > 0.0) && (this.txtValorProduto.getDouble() > 0.0) && (this.txtValorServico.getDouble() > 0.0)) {
            vo.setValorUnitario((this.txtValorProduto.getDouble() / this.txtQuantidadeTotal.getDouble()) + (this.txtValorServico.getDouble() / this.txtQuantidadeTotal.getDouble()));
        } else {
            vo.setValorUnitario(0.0);
        }
        vo.setNumeroItem(txtNrItem.getInteger());
        vo.setModeloFiscal((ModeloFiscal) cmbModeloFiscal.getSelectedItem());
        vo.setValorUnitario(txtValorUnitario.getDouble());
        vo.setVrServico(txtValorServico.getDouble());
        vo.setVrProduto(txtValorProduto.getDouble());
        vo.setPlanoContaCred(planoContaCredito);
        vo.setPlanoContaDeb(planoContaDebito);
        vo.setPlanoContaGerencial(getPlanoContaGerencial());
        vo.setPercDesconto(txtPercDesconto.getDouble());
        vo.setValorDesconto(txtValorDesconto.getDouble());
        vo.setPercFrete(txtPercFrete.getDouble());
        vo.setValorFrete(txtValorFrete.getDouble());
        vo.setValorAgregado(txtValorAgregado.getDouble());
        vo.setPercValorAgregado(txtPercValorAgregado.getDouble());
        vo.setPercSeguro(txtPercSeguro.getDouble());
        vo.setVrSeguro(txtValorSeguro.getDouble());
        vo.setPercDespAcessoria(txtPercDespAcessorias.getDouble());
        vo.setValorDespAcessoria(txtValorDespAcessorias.getDouble());
        vo.setAbatimentoSuframa(0.0);
        vo.setVrFreteCtrc(txtValorFreteCtrc.getDouble());
        vo.setModoArredondamento(getModoArredondamento());
        vo.setNaoCalcularIcms(chcNaoCalcularIcms.isSelectedFlag());
        vo.setNaoCalcularIpi(chcNaoCalcularIpi.isSelectedFlag());
        vo.setNaoCalcularPisCofins(chcNaoCalcularPisCofins.isSelectedFlag());
        vo.setNaoRatearFreteCtrc(chcNaoRatearFreteCte.isSelectedFlag());

        ItemNotaLivroFiscal lv = createItemNotaLivroFiscal(vo);

        vo.setItemNotaLivroFiscal(lv);

        vo.setCentroEstoque((CentroEstoque) pnlCentroEstoque.getCurrentObject());
        vo.setGrade(getGradesProduto(tblGradesProduto.getObjects(), vo));
        ItemUnidadeMedida i = (ItemUnidadeMedida) cmbUnidadeMedida.getSelectedItem();
        if (i != null) {
            vo.setUnidadeMedida(i.getUnidadeMedida());
        }

        vo.setLancCtoEntrada(getLancamentosCentroCusto(vo));
        vo.setIncidenciaIcms(incidenciaIcms);
        vo.setIncidenciaIpi(incidenciaIpi);
        vo.setIncidenciaPisCofins(incidenciaPisCofins);
        vo.setModalidadeIcms(modalidadeIcms);
        vo.setModalidadeIcmsSt((ModalidadeIcmsSt) cmbModalidadeBCIcmsSt.getSelectedItem());
        vo.setNaturezaBCCredito((NaturezaBCCredito) cmbNaturezaBCCredito.getSelectedItem());
        vo.setIndicadorTotal(chcIndicadorTotalizador.isSelectedFlag());
        vo.setDesativarMovimento(chkDesativarMovimento.isSelectedFlag());

        for (GradeItemNotaTerceiros g : vo.getGrade()) {
            if (g.getEstoqueTerceiros() != null) {
                EstoqueTerceiros e = g.getEstoqueTerceiros();
                e.setDesativaMovTerceiros(chkDesativarMovimento.isSelectedFlag());
                e.setGradeItemNotaTerceiros(g);
                e.setQuantidade(g.getQuantidade());
                g.setEstoqueTerceiros(e);
            }
        }

        if (this.relacionamentoPessoa != null) {
            if (pnlMarketing.getCurrentObject() == null) {
                this.relacionamentoPessoa = null;
            } else {
                this.relacionamentoPessoa.setRelacionamentoPessoa((RelacionamentoPessoa) pnlMarketing.getCurrentObject());
            }
        } else {
            if (pnlMarketing.getCurrentObject() != null) {
                this.relacionamentoPessoa = new RelacionamentoPessoaItemNotaTerceiros();
                this.relacionamentoPessoa.setRelacionamentoPessoa((RelacionamentoPessoa) pnlMarketing.getCurrentObject());
                this.relacionamentoPessoa.setItemNotaTerceiros(vo);
            }
        }

        vo.setRelacionamentoPessoa(this.relacionamentoPessoa);
        vo.setInfVrCustoManual(chcInfVrCustoManual.isSelectedFlag());
        if (rdbGerarTitulo.isSelected()) {
            vo.setGerarFinanceiro((short) 1);
        } else {
            if (rdbNaoGerarFinanceiro.isSelected()) {
                vo.setGerarFinanceiro((short) 0);
            }
        }
        vo.setInformarValorAgregado(chcInfValorAgregado.isSelectedFlag());
        vo.setFreteItem(chcInformarFrete.isSelectedFlag());
        vo.setDespAcessItem(chcInformarDespesas.isSelectedFlag());
        vo.setDescontoItem(chcInformarDesconto.isSelectedFlag());
        vo.setSeguroItem(chcInformarSeguro.isSelectedFlag());
        if (rdbTipoDescontoPercentual.isSelected()) {
            vo.setTipoDesconto((short) 0);
        } else {
            vo.setTipoDesconto((short) 1);
        }
        if (rdbTipoFretePercentual.isSelected()) {
            vo.setTipoFrete((short) 0);
        } else {
            vo.setTipoFrete((short) 1);
        }
        if (rdbTipoSeguroPercentual.isSelected()) {
            vo.setTipoSeguro((short) 0);
        } else {
            vo.setTipoSeguro((short) 1);
        }
        if (rdbTipoDespPercentual.isSelected()) {
            vo.setTipoDespAcessoria((short) 0);
        } else {
            vo.setTipoDespAcessoria((short) 1);
        }
        vo.setTipoServico((ReinfTipoServico) cmbTipoServicoReinf.getSelectedItem());
        vo.setNaturezaRendimento((ReinfNaturezaRendimento) cmbNaturezaRendimento.getSelectedItem());
        vo.setCentroCusto((CentroCusto) pnlCentroCusto.getCurrentObject());
        if (rdbIssRetido.isSelected()) {
            vo.setIssRetido((short) 1);
        } else {
            vo.setIssRetido((short) 0);
        }
        vo.setCest((Cest) pnlCestItem.getCurrentObject());
        vo.setNcm((Ncm) pnlNcmItem.getCurrentObject());
        vo.setTicketEntradaItemNota(getTicketsEntradaItemNota(vo));
        vo.setDescricaoComplementar(txtDescricaoComplementar.getText());
        vo.setUnidadeMedidaXML(txtUnidadeMedidaXML.getText());
        vo.setCodigoTributacaoDia((CodigoTributacaoDia) pnlCodigoTributacaoDia.getCurrentObject());

        currentObject = vo;
    }

    private List<TicketEntradaItemNota> getTicketsEntradaItemNota(ItemNotaTerceiros vo) {
        List<TicketEntradaItemNota> tickets = tblTicketsEntrada.getObjects();
        for (TicketEntradaItemNota t : tickets) {
            t.setItemNota(vo);
        }
        return tickets;
    }

    private void removerGradesZeradas(ItemNotaTerceiros vo) {
        for (int i = 0; i < vo.getGrade().size(); i++) {
            GradeItemNotaTerceiros g = vo.getGrade().get(i);
            if (g.getQuantidade() <= 0.0) {
                vo.getGrade().remove(i);
                // the next grade moved into this index
                i--;
            }
        }
    }

    @Override
    public boolean isValidBeforeSave() {
        ItemNotaTerceiros vo = (ItemNotaTerceiros) currentObject;
        return isValidBeforeSave(vo);

    }

}
