/*
 * Implements DigitalTwinApi with explicit Ktor request builders that run through Ktorfit's
 * converter helper. Every method follows the same order. First, a builder lambda stores the
 * account id as a request attribute, sets GET, and writes the URL plus any non-null query
 * parameters. Then a TypeData describes the full generic return type, and a single suspendRequest
 * call runs the request and forces its result to be non-null. The lambda is only a description,
 * and nothing is sent until suspendRequest applies it.
 */
package ru.velvebex.mh.shared.module.digitaltwin.api

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom
import io.ktor.util.AttributeKey
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf
import ru.velvebex.mh.shared.api.data.SimpleListResponse
import ru.velvebex.mh.shared.api.data.SimpleResponse
import ru.velvebex.mh.shared.api.data.TotalListResponse
import ru.velvebex.mh.shared.module.digitaltwin.api.data.QuickActionsResponse
import ru.velvebex.mh.shared.module.digitaltwin.data.Category
import ru.velvebex.mh.shared.module.digitaltwin.data.DigitalTwinMapData
import ru.velvebex.mh.shared.module.digitaltwin.data.Page
import ru.velvebex.mh.shared.module.digitaltwin.data.Passport
import ru.velvebex.mh.shared.module.digitaltwin.data.PassportDetails

/**
 * Entry point used by the Koin module. Each call returns a new implementation bound to this
 * Ktorfit, so sharing one instance depends on the caller, as the module's single definition does.
 */
fun Ktorfit.createDigitalTwinApi(): ru.velvebex.mh.shared.module.digitaltwin.api.DigitalTwinApi = ru.velvebex.mh.shared.module.digitaltwin.api._DigitalTwinApiImpl(this)

internal class _DigitalTwinApiImpl(
    private val _ktorfit: Ktorfit
) : DigitalTwinApi {
    // Created once per implementation instance and reused by every method to execute the request
    // and convert the response body into the declared type.
    private val _helper: KtorfitConverterHelper = KtorfitConverterHelper(_ktorfit)

    override suspend fun getDgTwinQuickActions(accountId: String): SimpleResponse<QuickActionsResponse> {

        // Stores the account id under an attribute named accountId instead of in the URL or the
        // query.
        val _info:HttpRequestBuilder.() -> Unit = {
    this.attributes.put(AttributeKey(name = "accountId", type = TypeInfo(String::class, typeOf<String>())), accountId)
    this.method = HttpMethod.parse("GET")
    
    this.url {
        // The path is appended by plain string concatenation, so it lands under the base path only
        // when baseUrl ends with a slash. A base ending in /api/ gives /api/digital-twin/slides,
        // while a base ending in /api gives /apidigital-twin/slides.
        this.takeFrom(_ktorfit.baseUrl + "digital-twin/slides")
        
    }
    
    }
    // A bare class would lose the generic argument. typeOf captures the full type, so the
    // converter can deserialize the nested QuickActionsResponse.
    val _typeData: TypeData = TypeData.createTypeData(typeInfo = TypeInfo(SimpleResponse::class, typeOf<SimpleResponse<QuickActionsResponse>>()))
    // suspendRequest returns a nullable value. The !! turns a null result into a
    // NullPointerException for the caller instead of passing null through a non-null return type.
    return _helper.suspendRequest(_typeData, _info)!!
  }

    override suspend fun getDgTwinCategories(accountId: String): SimpleListResponse<Category> {

        val _info:HttpRequestBuilder.() -> Unit = {
    this.attributes.put(AttributeKey(name = "accountId", type = TypeInfo(String::class, typeOf<String>())), accountId)
    this.method = HttpMethod.parse("GET")
    
    this.url {
        this.takeFrom(_ktorfit.baseUrl + "digital-twin/categories")
        
    }
    
    }
    // Same pattern with SimpleListResponse<Category>. This endpoint takes no query parameters, so
    // the URL is just the base plus the path.
    val _typeData: TypeData = TypeData.createTypeData(typeInfo = TypeInfo(SimpleListResponse::class, typeOf<SimpleListResponse<Category>>()))
    return _helper.suspendRequest(_typeData, _info)!!
  }

    override suspend fun getDgTwinCategory(accountId: String, categoryUrlName: String?): SimpleResponse<Category> {

        val _info:HttpRequestBuilder.() -> Unit = {
    this.attributes.put(AttributeKey(name = "accountId", type = TypeInfo(String::class, typeOf<String>())), accountId)
    this.method = HttpMethod.parse("GET")
    
    this.url {
        this.takeFrom(_ktorfit.baseUrl + "digital-twin/category")
        // A null category omits the parameter entirely rather than sending the text null. With
        // categoryUrlName "parks", the URL gets ?categoryUrlName=parks.
        if(categoryUrlName != null)parameter("categoryUrlName", categoryUrlName)
        
    }
    
    }
    val _typeData: TypeData = TypeData.createTypeData(typeInfo = TypeInfo(SimpleResponse::class, typeOf<SimpleResponse<Category>>()))
    return _helper.suspendRequest(_typeData, _info)!!
  }

    override suspend fun getDgTwinPage(
        accountId: String,
        categoryUrlName: String?,
        pageUrlName: String?
    ): SimpleResponse<Page> {

        val _info:HttpRequestBuilder.() -> Unit = {
    this.attributes.put(AttributeKey(name = "accountId", type = TypeInfo(String::class, typeOf<String>())), accountId)
    this.method = HttpMethod.parse("GET")
    
    this.url {
        this.takeFrom(_ktorfit.baseUrl + "digital-twin/page")
        if(categoryUrlName != null)parameter("categoryUrlName", categoryUrlName)
        // Parameters are appended in call order. With both names null, the request goes to the
        // bare page path.
        if(pageUrlName != null)parameter("pageUrlName", pageUrlName)
        
    }
    
    }
    val _typeData: TypeData = TypeData.createTypeData(typeInfo = TypeInfo(SimpleResponse::class, typeOf<SimpleResponse<Page>>()))
    return _helper.suspendRequest(_typeData, _info)!!
  }

    override suspend fun getDgTwinPassports(
        accountId: String,
        categoryUrlName: String?,
        pageUrlName: String?,
        page: Int,
        sort: String?,
        filters: String?
    ): TotalListResponse<Passport> {

        val _info:HttpRequestBuilder.() -> Unit = {
    this.attributes.put(AttributeKey(name = "accountId", type = TypeInfo(String::class, typeOf<String>())), accountId)
    this.method = HttpMethod.parse("GET")
    
    this.url {
        this.takeFrom(_ktorfit.baseUrl + "digital-twin/page/items")
        if(categoryUrlName != null)parameter("categoryUrlName", categoryUrlName)
        if(pageUrlName != null)parameter("pageUrlName", pageUrlName)
        // page is always appended, even when it is 0. For category "a", pageUrlName null, page 2,
        // sort null and filters "f", the query becomes categoryUrlName=a&page=2&filters=f. The
        // Kotlin argument sort is sent under the name sortBy.
        parameter("page", page)
        if(sort != null)parameter("sortBy", sort)
        if(filters != null)parameter("filters", filters)
        
    }
    
    }
    val _typeData: TypeData = TypeData.createTypeData(typeInfo = TypeInfo(TotalListResponse::class, typeOf<TotalListResponse<Passport>>()))
    return _helper.suspendRequest(_typeData, _info)!!
  }

    override suspend fun getDgTwinPassports(
        accountId: String,
        categoryUrlName: String?,
        itemIds: List<String?>?
    ): SimpleListResponse<Passport> {

        val _info:HttpRequestBuilder.() -> Unit = {
    this.attributes.put(AttributeKey(name = "accountId", type = TypeInfo(String::class, typeOf<String>())), accountId)
    this.method = HttpMethod.parse("GET")
    
    this.url {
        // For itemIds ["1", null, "3"], the query carries ids[]=1 and ids[]=3. A null list, an
        // empty list, or a list holding only nulls sends no ids parameter at all.
        this.takeFrom(_ktorfit.baseUrl + "digital-twin/category/items-by-ids")
        if(categoryUrlName != null)parameter("categoryUrlName", categoryUrlName)
        // one "ids[]" query parameter per non-null id
        if(itemIds != null)itemIds.filterNotNull().forEach { parameter("ids[]", it) }
        
    }
    
    }
    // The result is typed as SimpleListResponse, unlike the paged overload above, which yields
    // TotalListResponse.
    val _typeData: TypeData = TypeData.createTypeData(typeInfo = TypeInfo(SimpleListResponse::class, typeOf<SimpleListResponse<Passport>>()))
    return _helper.suspendRequest(_typeData, _info)!!
  }

    override suspend fun getDgTwinPassport(
        accountId: String,
        categoryUrlName: String?,
        pageUrlName: String?,
        itemId: String?
    ): SimpleResponse<PassportDetails> {

        val _info:HttpRequestBuilder.() -> Unit = {
    this.attributes.put(AttributeKey(name = "accountId", type = TypeInfo(String::class, typeOf<String>())), accountId)
    this.method = HttpMethod.parse("GET")
    
    this.url {
        this.takeFrom(_ktorfit.baseUrl + "digital-twin/page/item")
        if(categoryUrlName != null)parameter("categoryUrlName", categoryUrlName)
        if(pageUrlName != null)parameter("pageUrlName", pageUrlName)
        // A null itemId drops the parameter, so the server receives a details request with no item
        // selected.
        if(itemId != null)parameter("itemId", itemId)
        
    }
    
    }
    val _typeData: TypeData = TypeData.createTypeData(typeInfo = TypeInfo(SimpleResponse::class, typeOf<SimpleResponse<PassportDetails>>()))
    return _helper.suspendRequest(_typeData, _info)!!
  }

    override suspend fun getDgTwinCategoryPassportsGeoObjects(accountId: String,
            categoryUrlName: String?): SimpleResponse<DigitalTwinMapData> {

        val _info:HttpRequestBuilder.() -> Unit = {
    this.attributes.put(AttributeKey(name = "accountId", type = TypeInfo(String::class, typeOf<String>())), accountId)
    this.method = HttpMethod.parse("GET")
    
    this.url {
        this.takeFrom(_ktorfit.baseUrl + "digital-twin/category/map")
        // Category-level map data takes only the category name, while the page-level variant below
        // also accepts page and filter values.
        if(categoryUrlName != null)parameter("categoryUrlName", categoryUrlName)
        
    }
    
    }
    val _typeData: TypeData = TypeData.createTypeData(typeInfo = TypeInfo(SimpleResponse::class, typeOf<SimpleResponse<DigitalTwinMapData>>()))
    return _helper.suspendRequest(_typeData, _info)!!
  }

    override suspend fun getDgTwinPagePassportsGeoObjects(
        accountId: String,
        categoryUrlName: String?,
        pageUrlName: String?,
        filters: String?
    ): SimpleResponse<DigitalTwinMapData> {

        val _info:HttpRequestBuilder.() -> Unit = {
    this.attributes.put(AttributeKey(name = "accountId", type = TypeInfo(String::class, typeOf<String>())), accountId)
    this.method = HttpMethod.parse("GET")
    
    this.url {
        this.takeFrom(_ktorfit.baseUrl + "digital-twin/page/map")
        if(categoryUrlName != null)parameter("categoryUrlName", categoryUrlName)
        if(pageUrlName != null)parameter("pageUrlName", pageUrlName)
        // filters is forwarded as one opaque string, and its format is neither built nor checked
        // here.
        if(filters != null)parameter("filters", filters)
        
    }
    
    }
    val _typeData: TypeData = TypeData.createTypeData(typeInfo = TypeInfo(SimpleResponse::class, typeOf<SimpleResponse<DigitalTwinMapData>>()))
    // As in every method, a null converted result ends in a NullPointerException here.
    return _helper.suspendRequest(_typeData, _info)!!
  }
}
