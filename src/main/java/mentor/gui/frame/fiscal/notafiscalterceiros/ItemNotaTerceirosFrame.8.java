package mentor.gui.frame.fiscal.notafiscalterceiros;

import com.touchcomp.basementor.model.vo.IncidenciaIcms;
import com.touchcomp.basementor.model.vo.ItemNotaTerceiros;
import com.touchcomp.basementor.model.vo.ModeloFiscal;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementorlogger.TLogger;

import contato.controller.type.ContatoAfterDelete;
import contato.controller.type.ContatoBeforeConfirm;
import contato.controller.type.ContatoBeforeEdit;
import contato.controller.type.ContatoCancel;
import contato.controller.type.ContatoEdit;
import contato.controller.type.ContatoNew;
import contato.interfaces.ContatoControllerSubResourceInterface;
import contato.swing.ContatoButton;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoSearchButton;
import contato.swing.ContatoTable;
import contato.swing.ContatoToolbarItens;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.fiscal.notafiscalterceiros.model.ItemNotaTerceirosColumnModel;
import mentor.gui.frame.fiscal.notafiscalterceiros.model.ItemNotaTerceirosTableModel;
import mentor.service.StaticObjects;
import mentor.utilities.notafiscalterceiros.UtilNotaFiscalTerceiros;
import mentor.utilities.notafiscalterceiros.exceptions.ProdutoSemGradesException;
import mentor.utilities.produto.ProdutoUtilities;
import mentor.utilities.produto.exceptions.ProdutoNotActiveException;
import mentor.utilities.produto.exceptions.ProdutoNotFoundException;
import mentorcore.exceptions.ExceptionService;

public class ItemNotaTerceirosFrame extends BasePanel implements AfterShow, FocusListener, ActionListener, ItemListener, ContatoNew, ContatoEdit, ContatoControllerSubResourceInterface, ContatoBeforeConfirm, ContatoAfterDelete, ContatoCancel, ContatoBeforeEdit {

	private Produto produto;
	private static final TLogger logger = TLogger.get(ItemNotaTerceirosFrame.class);
	private NotaFiscalTerceirosFrame notaFiscalPropriaFrame;
	private IncidenciaIcms incidenciaIcms;
	private ContatoButton btnAddCentroCusto;
	private ContatoButton btnAddLancCtoEnt;
	private ContatoButton btnAddTickets;
	private ContatoSearchButton btnDepurarEstoqueTerceiros;
	private ContatoButton btnImprimir;
	protected ContatoSearchButton btnPesquisarParceiro;
	private ContatoSearchButton btnPesquisarProduto;
	private ContatoSearchButton btnPesquisarProdutoTerceiros;
	private ContatoButton btnRemLancCtoEnt;
	private ContatoButton btnRemoverTickets;
	private ContatoButton btnVerificarValorCusto;
	private ContatoCheckBox chcCalcularIcmsST;
	private ContatoCheckBox chcInfValorAgregado;
	private ContatoCheckBox chcInfVrCustoManual;
	private ContatoCheckBox chcInformarDesconto;
	private ContatoCheckBox chcInformarDespesas;
	private ContatoCheckBox chcInformarFrete;
	private ContatoCheckBox chcInformarSeguro;
	private ContatoCheckBox chcNaoCalcularIcms;
	private ContatoCheckBox chcNaoCalcularIpi;
	private ContatoCheckBox chcNaoCalcularPisCofins;
	protected ContatoComboBox cmbModeloFiscal;
	private ContatoToolbarItens contatoToolbarItens1;
	private ContatoRadioButton rdbIssNaoRetido;
	private ContatoRadioButton rdbIssRetido;
	private ContatoRadioButton rdbTipoDescontoPercentual;
	private ContatoRadioButton rdbTipoDescontoValor;
	private ContatoRadioButton rdbTipoDespPercentual;
	private ContatoRadioButton rdbTipoDespValor;
	private ContatoRadioButton rdbTipoFretePercentual;
	private ContatoRadioButton rdbTipoFreteValor;
	private ContatoRadioButton rdbTipoSeguroPercentual;
	private ContatoRadioButton rdbTipoSeguroValor;
	private ContatoTable tblGradesProduto;
	private ContatoTable tblItens;
	private ContatoDoubleTextField txtAliquotaCIDE;
	private ContatoDoubleTextField txtAliquotaContSoc;
	private ContatoDoubleTextField txtAliquotaFunrural;
	private ContatoDoubleTextField txtAliquotaINSS;
	private ContatoDoubleTextField txtAliquotaIRRF;
	private ContatoDoubleTextField txtAliquotaISS;
	private ContatoDoubleTextField txtAliquotaLei10833;
	private ContatoDoubleTextField txtAliquotaOutro;
	private ContatoDoubleTextField txtAliquotaRAt;
	private ContatoDoubleTextField txtAliquotaSenar;
	private ContatoDoubleTextField txtAliquotaSestSenat;
	private ContatoDoubleTextField txtBCCide;
	private ContatoDoubleTextField txtBaseCalcTaxaSanidadeAnimal;
	private ContatoDoubleTextField txtFatorTaxaSanidadeAnimal;
	private ContatoDoubleTextField txtPercRedContSoc;
	private ContatoDoubleTextField txtPercRedFunrural;
	private ContatoDoubleTextField txtPercRedIRRF;
	private ContatoDoubleTextField txtPercRedInss;
	private ContatoDoubleTextField txtPercRedLei10833;
	private ContatoDoubleTextField txtPercRedOutros;
	private ContatoDoubleTextField txtPercSestSenat;
	private ContatoDoubleTextField txtTaxaSanidadeAnimal;
	private ContatoDoubleTextField txtValorCIDe;
	private ContatoDoubleTextField txtValorContSoc;
	private ContatoDoubleTextField txtValorFunrural;
	private ContatoDoubleTextField txtValorINSS;
	private ContatoDoubleTextField txtValorINSSNaoRetido;
	private ContatoDoubleTextField txtValorIRRF;
	private ContatoDoubleTextField txtValorISS;
	private ContatoDoubleTextField txtValorLei10833;
	private ContatoDoubleTextField txtValorOutro;
	private ContatoDoubleTextField txtValorProduto;
	private ContatoDoubleTextField txtValorRAt;
	private ContatoDoubleTextField txtValorSenar;
	private ContatoDoubleTextField txtValorServico;
	private ContatoDoubleTextField txtValorSestSenat;
	private ContatoDoubleTextField txtValorTaxaSanidadeAnimal;

	@Override
	public void actionPerformed(final ActionEvent e) {
		if (e.getSource().equals(btnPesquisarProduto)) {
			findProduto(null);
		} else if (e.getSource().equals(btnPesquisarParceiro)) {
			findParceiro(null);
		} else if (e.getSource().equals(btnPesquisarProdutoTerceiros)) {
			procurarItemTerceiro();
		} else if (e.getSource().equals(btnAddLancCtoEnt)) {
			addLancCtoEnt();
		} else if (e.getSource().equals(btnAddCentroCusto)) {
			addCentroCusto();
		} else if (e.getSource().equals(btnRemLancCtoEnt)) {
			remLancCtoEnt();
		} else if (e.getSource().equals(btnVerificarValorCusto)) {
			findComposicaoValorCusto();
		} else if (e.getSource().equals(btnDepurarEstoqueTerceiros)) {
			depurarEstoqueTerceiros();
		} else if (e.getSource().equals(chcCalcularIcmsST)) {
			if (chcCalcularIcmsST.isSelected()) {
				mostrarDadosIcmsSt();
			}
		} else if (e.getSource().equals(rdbTipoDescontoPercentual)) {
			habilitaDesabilitaDesconto();
		} else if (e.getSource().equals(rdbTipoDescontoValor)) {
			habilitaDesabilitaDesconto();
		} else if (e.getSource().equals(rdbTipoFretePercentual)) {
			habilitaDesabilitaFrete();
		} else if (e.getSource().equals(rdbTipoFreteValor)) {
			habilitaDesabilitaFrete();
		} else if (e.getSource().equals(rdbTipoSeguroPercentual)) {
			habilitaDesabilitaSeguro();
		} else if (e.getSource().equals(rdbTipoSeguroValor)) {
			habilitaDesabilitaSeguro();
		} else if (e.getSource().equals(rdbTipoDespPercentual)) {
			habilitaDesabilitaDespAcessoria();
		} else if (e.getSource().equals(rdbTipoDespValor)) {
			habilitaDesabilitaDespAcessoria();
		} else if (e.getSource().equals(chcInformarDesconto)) {
			habilitaDesabilitaPnlDesconto();
		} else if (e.getSource().equals(chcInformarDespesas)) {
			habilitaDesabilitaPnlDespesaAcessoria();
		} else if (e.getSource().equals(chcInformarFrete)) {
			habilitaDesabilitaPnlFrete();
		} else if (e.getSource().equals(chcInformarSeguro)) {
			habilitaDesabilitaPnlSeguro();
		} else if (e.getSource().equals(chcInfValorAgregado)) {
			habilitarDesabilitarValorAgregado();
		} else if (e.getSource().equals(btnAddTickets)) {
			addTickets();
		} else if (e.getSource().equals(btnRemoverTickets)) {
			removerTickets();
		} else if (e.getSource().equals(chcInfVrCustoManual)) {
			habilitarDesabilitarValorCusto();
		}
	}

	private void processProduto(final Produto p) {
		Produto old = produto;
		setProduto(p);

		if ((old != null) && old.equals(getProduto())) {
			// Mantendo as grades quando o mesmo produto for selecionado novamente.
			findGradesProduto(tblGradesProduto.getObjects(), notaFiscalPropriaFrame.getTxtDataEntrada().getCurrentDate());
		} else {
			findGradesProduto(new ArrayList(), notaFiscalPropriaFrame.getTxtDataEntrada().getCurrentDate());
		}

		produtoToScreen();
		procurarModelosFiscais();

		if (!isNotaManual()) {
			if ((getProduto().getTipoProduto() == 1) && contatoToolbarItens1.isAllowAction()) {
				txtValorServico.setEnabled(true);
				txtValorProduto.setEnabled(false);
			} else {
				txtValorServico.setEnabled(false);
				txtValorProduto.setEnabled(contatoToolbarItens1.isAllowAction());
			}
		}
		setPlanoContaGerencial(getProduto().getPlanoContaGerencial());
		planoContaGerencialToScreen();
		mostrarDadosImpModelo();
		setarCentroEstoque();
		gerenciarEstoqueTerceiros();
	}

	private void findProduto(final String identificador) {
		try {
			Produto p = ProdutoUtilities.findProduto(identificador);
			processProduto(p);
			cmbModeloFiscal.requestFocus();
			preencherNcmAndCestItem();
		} catch (ProdutoNotFoundException ex) {
			logger.error(ex.getClass(), ex);
			clearProduto();
			DialogsHelper.showError(ex.getMessage());
		} catch (ExceptionService ex) {
			logger.error(ex.getClass(), ex);
			clearProduto();
			DialogsHelper.showError("Erro ao pesquisar o Produto.");
		} catch (ProdutoNotActiveException ex) {
			logger.error(ex.getClass(), ex);
			clearProduto();
			DialogsHelper.showError(ex.getMessage());
		}
	}

	private void findGradesProduto(final List grades, Date dataEntrada) {
		if ((getProduto() != null) && (!grades.isEmpty())) {
			tblGradesProduto.addRows(grades, false);
		} else if (getProduto() != null) {
			try {
				List gradesPesq = UtilNotaFiscalTerceiros.findGradesNotaTerceirosExlusive(getProduto(), grades, true, dataEntrada, StaticObjects.getLogedEmpresa());
				tblGradesProduto.addRows(gradesPesq, false);
			} catch (ProdutoSemGradesException ex) {
				logger.error(ex.getClass(), ex);
				DialogsHelper.showError("Produto sem grades.");
				clearProduto();
			} catch (ExceptionService ex) {
				logger.error(ex.getClass(), ex);
				DialogsHelper.showError("Erro ao buscar as grades do Produto.");
			}
		}
	}

	private void initTableItens() {
		btnImprimir.setDontController();
		tblItens.setRowSorter(null);
		tblItens.setModel(new ItemNotaTerceirosTableModel(null));
		tblItens.setColumnModel(new ItemNotaTerceirosColumnModel());
		tblItens.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent e) {
				ItemNotaTerceiros i = (ItemNotaTerceiros) tblItens.getSelectedObject();
				if ((i != null) && (contatoToolbarItens1.getState() == 0)) {
					setCurrentObject(i);
					setCurrentIndex(tblItens.getSelectedRow());
					contatoToolbarItens1.manageItemNavigationButtons();
					currentObjectToScreen();
				}
			}
		});
		tblItens.setDontController();
	}

	private void mostrarDados() {
		mostrarNaturezaOperacao();
		mostrarDadosIpi();
		mostrarDadosIcms();
		mostrarDadosIcmsSt();
	}

	private void habilitarCampos() {

		ModeloFiscal mod = (ModeloFiscal) cmbModeloFiscal.getSelectedItem();

		if (mod != null) {

			if ((mod.getTipoIRRF() != null) && (mod.getTipoIRRF() == 2)) {
				txtAliquotaIRRF.setEnabled(true);
				txtValorIRRF.setEnabled(true);
				txtPercRedIRRF.setEnabled(true);
			} else {
				txtAliquotaIRRF.setEnabled(false);
				txtValorIRRF.setEnabled(false);
				txtPercRedIRRF.setEnabled(false);
			}
			if ((mod.getTipoINSS() != null) && (mod.getTipoINSS() == 2) && (contatoToolbarItens1.isAllowAction())) {
				txtAliquotaINSS.setEnabled(true);
				txtPercRedInss.setEnabled(true);
				txtValorINSS.setEnabled(true);
				txtValorINSSNaoRetido.setEnabled(true);
			} else {
				txtAliquotaINSS.setEnabled(false);
				txtPercRedInss.setEnabled(false);
				txtValorINSS.setEnabled(false);
				txtValorINSSNaoRetido.setEnabled(false);
			}

			if ((mod.getTipoSestSenat() != null) && (mod.getTipoSestSenat() == 2) && (contatoToolbarItens1.isAllowAction())) {
				txtAliquotaSestSenat.setEnabled(true);
				txtPercSestSenat.setEnabled(true);
				txtValorSestSenat.setEnabled(true);
			} else {
				txtAliquotaSestSenat.setEnabled(false);
				txtPercSestSenat.setEnabled(false);
				txtValorSestSenat.setEnabled(false);
			}

			if ((mod.getTipoFunrural() != null) && (mod.getTipoFunrural() == 2) && (contatoToolbarItens1.isAllowAction())) {
				txtAliquotaFunrural.setEnabled(true);
				txtValorFunrural.setEnabled(true);
				txtPercRedFunrural.setEnabled(true);
			} else {
				txtAliquotaFunrural.setEnabled(false);
				txtValorFunrural.setEnabled(false);
				txtPercRedFunrural.setEnabled(false);
			}

			if ((mod.getTipoLei10833() != null) && (mod.getTipoLei10833() == 2) && (contatoToolbarItens1.isAllowAction())) {
				txtAliquotaLei10833.setEnabled(true);
				txtValorLei10833.setEnabled(true);
				txtPercRedLei10833.setEnabled(true);
			} else {
				txtAliquotaLei10833.setEnabled(false);
				txtValorLei10833.setEnabled(false);
				txtPercRedLei10833.setEnabled(false);
			}

			if ((mod.getTipoCalculoCide() != null) && (mod.getTipoCalculoCide() == 2) && (contatoToolbarItens1.isAllowAction())) {
				txtAliquotaCIDE.setEnabled(true);
				txtValorCIDe.setEnabled(true);
				txtBCCide.setEnabled(true);
			} else {
				txtAliquotaCIDE.setEnabled(false);
				txtValorCIDe.setEnabled(false);
				txtBCCide.setEnabled(false);
			}

			if ((mod.getTipoOutros() != null) && (mod.getTipoOutros() == 2) && (contatoToolbarItens1.isAllowAction())) {
				txtAliquotaOutro.setEnabled(true);
				txtValorOutro.setEnabled(true);
				txtPercRedOutros.setEnabled(true);
			} else {
				txtAliquotaOutro.setEnabled(false);
				txtValorOutro.setEnabled(false);
				txtPercRedOutros.setEnabled(false);
			}

			if ((mod.getTipoContSoc() != null) && (mod.getTipoContSoc() == 2) && (contatoToolbarItens1.isAllowAction())) {
				txtAliquotaContSoc.setEnabled(true);
				txtValorContSoc.setEnabled(true);
				txtPercRedContSoc.setEnabled(true);
			} else {
				txtAliquotaContSoc.setEnabled(false);
				txtValorContSoc.setEnabled(false);
				txtPercRedContSoc.setEnabled(false);
			}

			if ((mod.getIssRetido() != null) && (mod.getIssRetido() == 3) && (contatoToolbarItens1.isAllowAction())) {
				txtAliquotaISS.setEnabled(true);
				txtValorISS.setEnabled(true);
				rdbIssNaoRetido.setEnabled(true);
				rdbIssRetido.setEnabled(true);
			} else {
				txtAliquotaISS.setEnabled(false);
				txtValorISS.setEnabled(false);
				rdbIssNaoRetido.setEnabled(false);
				rdbIssRetido.setEnabled(false);
			}

			if ((mod.getTipoRat() != null) && (mod.getTipoRat() == 2)) {
				txtAliquotaRAt.setEnabled(true);
				txtValorRAt.setEnabled(true);
			} else {
				txtAliquotaRAt.setEnabled(false);
				txtValorRAt.setEnabled(false);
			}

			if ((mod.getTipoSenar() != null) && (mod.getTipoSenar() == 2)) {
				txtAliquotaSenar.setEnabled(true);
				txtValorSenar.setEnabled(true);
			} else {
				txtAliquotaSenar.setEnabled(false);
				txtValorSenar.setEnabled(false);
			}

			if ((mod.getTipoTaxaAnimal() != null) && (mod.getTipoTaxaAnimal() == 2)) {
				txtTaxaSanidadeAnimal.setEnabled(true);
				txtValorTaxaSanidadeAnimal.setEnabled(true);
				txtFatorTaxaSanidadeAnimal.setEnabled(true);
				txtBaseCalcTaxaSanidadeAnimal.setEnabled(true);
			} else {
				txtTaxaSanidadeAnimal.setEnabled(false);
				txtValorTaxaSanidadeAnimal.setEnabled(false);
				txtFatorTaxaSanidadeAnimal.setEnabled(false);
				txtBaseCalcTaxaSanidadeAnimal.setEnabled(false);
			}
			verificarHabilitarIcms(mod);
		}

		enableIcms(chcNaoCalcularIcms.isSelected(), incidenciaIcms);
		enableIpi(chcNaoCalcularIpi.isSelected());
		enablePisCofins(chcNaoCalcularPisCofins.isSelected());
	}

}
